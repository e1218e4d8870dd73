/*
 * Lazily created singleton that holds per-room state for the Agora path: room id, own seat index,
 * KTV flag, mute flags, stream id and mixer task ids. Every field is private, with no accessor in
 * the shown class.
 */
package net.mitetec.live.app.live.agora;

public final class AgoraChatRoomManager {
    private static AgoraChatRoomManager instance;

    private String roomID;
    /**
     * Starts at -1 before any seat index is assigned.
     */
    private int mySeatIndex = -1;
    private boolean isKTVMode = false;

    private AgoraChatRoomManager() {
    }

    public static AgoraChatRoomManager getInstance() {
        if (null == instance) {
            synchronized (AgoraChatRoomManager.class) {
                if (null == instance) {
                    instance = new AgoraChatRoomManager();
                }
            }
        }
        return instance;
    }

    private boolean muteMicrophone;
    private boolean muteSpeaker;
    private boolean muteTaRoom;
    private String streamId;
    private String mixerTaskId;
    private String multiRoomId;
    private String multiMixerTaskId;

    /**
     * Receives both mute flags, but its body is empty and changes no field or engine.
     */
    public void muteMic(boolean muteMic, boolean muteSpeaker) {

    }

}
