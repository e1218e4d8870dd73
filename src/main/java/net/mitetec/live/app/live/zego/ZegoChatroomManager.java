/*
 * Singleton that drives Zego audio for a voice chat room. It tracks the room's streams and decides
 * whether the listener hears one CDN mix of the room or each seat's stream over RTC, and it
 * publishes the user's own stream while seated. init must run before seating or mixing, because it
 * sets the room ID and mix ID that nearly every method reads, along with the seat index, own
 * stream ID and stream map. Taking a seat swaps the mix for single streams, and leaveSeatAfter
 * swaps back. A second room's mix can be played or muted alongside, and in KTV mode an extra
 * stream goes out on the AUX channel.
 */
package net.mitetec.live.app.live.zego;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.ZegoMediaPlayer;
import im.zego.zegoexpress.constants.ZegoAudioSourceType;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoStreamResourceMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCDNConfig;
import im.zego.zegoexpress.entity.ZegoCustomAudioConfig;
import im.zego.zegoexpress.entity.ZegoPlayerConfig;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoStream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.live.ChatRoomSeatInfo;
import net.mitetec.live.app.live.LiveDataCenter;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.app.utils.LitePalUtil;
import net.mitetec.live.entity.StartSetting;
import net.mitetec.live.im.message.RoomCmdSeatExtra;
import net.mitetec.live.util.CommonUtils;

public final class ZegoChatroomManager {

    /**
     * -1 means the user holds no seat; addStream uses it to choose mix or single-stream playback.
     */
    private int mySeatIndex = -1;

    private ZegoChatroomManager() {

    }

    private static ZegoChatroomManager instance;
    private String streamId;//自己推的单流id
    private String mixerTaskId; //第一个混流id:mix_
    private String multiMixerTaskId; //多房间混流id
    /**
     * Streams of the current room keyed by stream ID, so a repeated ID replaces the earlier entry;
     * onDestroy sets it to null, hence the null checks.
     */
    private Map<String, ZegoStream> streamMap = new HashMap<>();
    /**
     * Creates the instance on first use; after onDestroy clears it, the next call builds a new one
     * with empty state.
     */
    public static ZegoChatroomManager getInstance() {
        if (instance == null) {
            synchronized (ZegoChatroomManager.class) {
                if (instance == null) {
                    instance = new ZegoChatroomManager();

                }
            }
        }
        return instance;
    }

    public void addStream(ArrayList<ZegoStream> streams) {
        if (streams == null) {
            return;
        }
        // Each stream is recorded and its extra info parsed before playback is chosen, so seat
        // extras update even when only the mix is heard.
        for (ZegoStream stream : streams) {
            println(stream, true);
            if (streamMap != null) {
                streamMap.put(stream.streamID, stream);
            }
            parseExtraInfo(stream, true);
        }
        // Off a seat, new streams reach the listener through the mix, so only the mix is started;
        // on a seat, each new stream is played by its ID over RTC.
        if (mySeatIndex == -1) {//我自已不在台上
            enableMixer(true);//打开混流

        } else {
            for (ZegoStream stream : streams) {
                ZegoPlayerConfig config = new ZegoPlayerConfig();
                config.resourceMode = ZegoStreamResourceMode.ONLY_RTC;
                config.roomID = roomID;
                ZegoExpressEngine.getEngine().startPlayingStream(stream.streamID, config);
            }
        }
    }

    public void removeStream(ArrayList<ZegoStream> streams) {
        if (streams == null) {
            return;
        }
        for (ZegoStream stream : streams) {
            println(stream, false);

            // Playback of each removed stream is stopped; the mix, if running, is left alone.
            ZegoExpressEngine.getEngine().stopPlayingStream(stream.streamID);
            if (streamMap != null) {
                streamMap.remove(stream.streamID);
            }
        }

    }

    private void println(ZegoStream stream, boolean isAdd) {

    }

    public Map<String, ZegoStream> getStreamMap() {
        return streamMap;
    }

    public void resetMySeatIndex() {
        mySeatIndex = -1;
    }

    public int getMySeatIndex() {
        return mySeatIndex;
    }

    public String getStreamId() {
        return streamId;
    }

    private boolean isKTVMode = false;

    /**
     * Enabling KTV makes the AUX publish channel take its audio from the media player, which
     * startPublishKTVStream later sends; passing false only clears the flag.
     */
    public void setKTVMode(boolean KTVMode) {
        isKTVMode = KTVMode;
        if (isKTVMode) {
            //需要启动推ktv流通道
            ZegoCustomAudioConfig audioConfig = new ZegoCustomAudioConfig();
            audioConfig.sourceType = ZegoAudioSourceType.MEDIA_PLAYER;
            ZegoExpressEngine.getEngine().enableCustomAudioIO(true, audioConfig, ZegoPublishChannel.AUX);
        }
    }

    public String getMixerTaskId() {
        return mixerTaskId;
    }

    /**
     * Builds the mix ID, e.g. room 123 gives mix_123, and stores the room ID used in every player
     * and publisher config; the own stream ID is cleared.
     */
    public void init(String roomId) {
        streamId = null;

        mixerTaskId = "mix_" + roomId;
        this.roomID = roomId;
    }

    /**
     * Uses the same naming for the other room's mix; enableOtherRoomMixer does nothing until this
     * has set the ID.
     */
    public void initMultiRoom(String roomId) {
        multiMixerTaskId = "mix_" + roomId;
        this.multiRoomId = roomId;
    }

    /**
     * The other room's mix is stopped while its ID is still set; clearing the IDs first would turn
     * the stop into a no-op.
     */
    public void exitMultiRoom() {
        enableOtherRoomMixer(false);
        multiMixerTaskId = null;
        multiRoomId = null;
    }

    //take seat
    public boolean takeSeatAtIndex(int index) {
        // The seat's mute flag decides whether the user starts talking or joins silent.
        ChatRoomSeatInfo info = ChatroomService.getSeats().get(index);
        boolean isSeatMute = false;
        if (info != null) {
            isSeatMute = info.isMute;
        }

        ZegoExpressEngine zegoExpressEngine = ZegoExpressEngine.getEngine();
        if (zegoExpressEngine == null) {
            return false;
        }
        //先停掉推流
        zegoExpressEngine.stopPublishingStream();
        //打开麦克风
        mySeatIndex = index;
        // Format s_room_seat_user, e.g. room 123, seat 2, user 77 gives s_123_2_77; the parse
        // helpers below split it back on underscores.
        streamId = "s_" + roomID + "_" + mySeatIndex + "_" + LiveDataCenter.MY_INFO.userID;
        // In KTV mode the user always joins muted, taking the else branch below.
        if (isKTVMode) {
            this.muteMicrophone = true;
        }

        if (!isSeatMute && !this.muteMicrophone) {
            takeSeatOnMic();
        } else {
            // Joining muted stops publishing outside KTV, or only mutes the mic in KTV; only in
            // KTV mode is the mix then swapped for single streams here.
            muteMic(true, true);
            if (isKTVMode) {
                enableMixer(false);
                enableAllSinleStream(true);
            }
        }


        return true;
    }

    private String roomID;

    /**
     * Plays or stops every known stream of this room by its own ID over RTC.
     */
    private void enableAllSinleStream(boolean isEnable) {
        for (Map.Entry<String, ZegoStream> entry : streamMap.entrySet()) {
            if (isEnable) {
                ZegoPlayerConfig config = new ZegoPlayerConfig();
                config.resourceMode = ZegoStreamResourceMode.ONLY_RTC;
                config.roomID = roomID;
                ZegoExpressEngine.getEngine().startPlayingStream(entry.getKey(), config);
            } else {
                ZegoExpressEngine.getEngine().stopPlayingStream(entry.getKey());
            }
        }
    }

    /**
     * Publishes the own stream on the main channel, then swaps the mix for single streams so the
     * seated user hears each seat directly.
     */
    private void takeSeatOnMic() {
        ZegoPublisherConfig zegoPublisherConfig = new ZegoPublisherConfig();
        zegoPublisherConfig.roomID = roomID;
        ZegoExpressEngine.getEngine().startPublishingStream(streamId, zegoPublisherConfig, ZegoPublishChannel.MAIN);
        //关掉下行混流
        enableMixer(false);//关闭混流
        enableAllSinleStream(true);//打开单流
    }

    /**
     * Reverse of takeSeatOnMic: single streams stop first, then the mix resumes.
     */
    public void leaveSeatAfter() {
        //打开下行混流
        enableAllSinleStream(false);//关闭单流
        enableMixer(true);//打开混流
    }

    /**
     * In KTV mode the AUX stream is stopped before the main one; errors are only printed, and the
     * seat index and stream ID are reset either way.
     */
    public void stopPublishing() {
        try {
            if (isKTVMode) {
             ZegoExpressEngine.getEngine().stopPublishingStream(ZegoPublishChannel.AUX);
            }
            ZegoExpressEngine.getEngine().stopPublishingStream();
        } catch (Exception e) {
            e.printStackTrace();
        }
        resetMySeatIndex();
        streamId = null;

    }

    //mute mic
    private boolean muteMicrophone;
    private boolean muteSpeaker;
    /**
     * True when the other room's mix is silenced.
     */
    private boolean muteTaRoom; //只听本房间的声音

    /**
     * isSwitch true mutes and false unmutes; the result is stored in muteMicrophone only if the
     * method reaches its end.
     */
    public void muteMic(boolean isMute, boolean isSwitch) {
        if (isSwitch) {
            //麦上静音
            if (isKTVMode) {
                //只禁用声音
                ZegoExpressEngine.getEngine().muteMicrophone(isSwitch);
            } else {

                // Outside KTV, muting stops the publish entirely and, if music is playing, takes
                // it off the aux mix and silences it locally.
                ZegoExpressEngine.getEngine().stopPublishingStream();

                if (ChatroomService.getInstance().isPlayMusic) {
                    ZegoMediaPlayer zegoKtvMusicMediaPlayer = ChatroomService.getInstance().getZegoMediaPlayerUtils().getPlayer();
                    if (zegoKtvMusicMediaPlayer != null) {
                        zegoKtvMusicMediaPlayer.enableAux(false);
                        zegoKtvMusicMediaPlayer.muteLocal(true);
                    }
                }


            }
        } else {
            // Without an own stream the user is not seated, so unmuting passes to preLeaveSeat and
            // the stored mute state stays as it was.
            if (TextUtils.isEmpty(streamId)) {//  没有上麦
                ChatroomService.getInstance().preLeaveSeat();
                return;
            }

            ChatRoomSeatInfo info = ChatroomService.getMyChatRoomSeatInfo();
            // A seat muted by the room blocks unmuting.
            if (info != null && info.isMute) {
                return;
            }
            // In KTV mode the mic is unmuted and the main stream republished; otherwise the stream
            // is republished and any playing music returns to the aux mix and local output.
            if (isKTVMode) {
                //只禁用声音
                ZegoExpressEngine.getEngine().muteMicrophone(isSwitch);
                //上麦也要推流
                takeSeatOnMic();
            } else {
                takeSeatOnMic();
                if (ChatroomService.getInstance().isPlayMusic) {
                    ZegoMediaPlayer zegoKtvMusicMediaPlayer = ChatroomService.getInstance().getZegoMediaPlayerUtils().getPlayer();
                    if (zegoKtvMusicMediaPlayer != null) {
                        zegoKtvMusicMediaPlayer.enableAux(true);
                        zegoKtvMusicMediaPlayer.muteLocal(false);
                    }
                }
            }
        }
        muteMicrophone = isSwitch;
    }

    //mute speaker
    public void muteSpeaker(boolean isMute) {
        muteSpeaker = isMute;
        ZegoExpressEngine.getEngine().muteSpeaker(isMute);
    }

    //mute
    public void toggleMuteTaRoom() {
        //设置成只听本房间
        muteTaRoom = !muteTaRoom;

        enableOtherRoomMixer(!muteTaRoom);
    }

    //静音或恢复对方房间的声音
    public void muteTaRoom(boolean isMute) {
        muteTaRoom = isMute;
        enableOtherRoomMixer(!muteTaRoom);
    }

    public boolean isMuteMic() {
        return muteMicrophone;
    }

    public boolean isMuteSpeaker() {
        return muteSpeaker;
    }

    public boolean isMuteTaRoom() {
        return muteTaRoom;
    }

    /**
     * The mix is played under the mix ID from init, over CDN only.
     */
    public void enableMixer(boolean enable) {
        if (enable) {
            ZegoPlayerConfig playConfig = new ZegoPlayerConfig();
            playConfig.resourceMode = ZegoStreamResourceMode.ONLY_CDN;
            playConfig.roomID = roomID;
            ZegoExpressEngine.getEngine().startPlayingStream(mixerTaskId, playConfig);
        } else {
            ZegoExpressEngine.getEngine().stopPlayingStream(mixerTaskId);
        }
    }

    //开关对方房间的混流
    public void enableOtherRoomMixer(boolean enable) {
        // Skipped when PKType is 1 or when initMultiRoom has not set up another room.
        if (CacheCenter.PKType == 1) {
            return;
        }
        if (TextUtils.isEmpty(multiMixerTaskId)) {
            return;
        }
        if (enable) {
            ZegoCDNConfig cdnConfig = new ZegoCDNConfig();

            StartSetting startSetting = LitePalUtil.getStartSetting();
            // URL is the configured mix base plus the mix ID, e.g. base B and room 456 give
            // B/mix_456; without a base, a fixed default prefix is used.
            if (startSetting != null && !TextUtils.isEmpty(startSetting.getMixUrl())) {
                cdnConfig.url = startSetting.getMixUrl() + "/" + multiMixerTaskId;
            } else {
                cdnConfig.url = "rtmp://rtmp.example/live/" + multiMixerTaskId;
            }


            cdnConfig.authParam = "";

            ZegoPlayerConfig playConfig = new ZegoPlayerConfig();
            playConfig.cdnConfig = cdnConfig;
            // Played in the other room's context, not the current room.
            playConfig.roomID = multiRoomId;
            ZegoExpressEngine.getEngine().startPlayingStream(multiMixerTaskId, playConfig);

        } else {
            ZegoExpressEngine.getEngine().stopPlayingStream(multiMixerTaskId);

        }
    }


    /**
     * 获取streamID中的麦位序号
     * 只处理以s开头的单流
     */
    public int getStreamIndex(String streamId) {
        // Only IDs starting with s are single streams; s_123_2_77 splits into four parts and the
        // seat part 2 goes through parseIntSafe.
        if (TextUtils.isEmpty(streamId)) {
            return -1;
        }
        if (streamId.startsWith("s") == false) {
            return -1;
        }
        String[] split = streamId.split("_");
        if (split != null && split.length >= 3) {
            return CommonUtils.parseIntSafe(split[2]);
        }
        return -1;
    }

    /**
     * 获取steamID中的UserCode
     */
    public int getUserCodeBySteamId(String streamId) {
        // Needs a fourth part: s_123_2_77 gives 77, while s_123_2 gives -1.
        if (TextUtils.isEmpty(streamId)) {
            return -1;
        }
        if (streamId.startsWith("s") == false) {
            return -1;
        }
        String[] split = streamId.split("_");
        if (split != null && split.length >= 4) {
            return CommonUtils.parseIntSafe(split[3]);
        }
        return -1;
    }

    /**
     * Returns the second part, so s_123_2_77 gives 123; an empty string marks a stream that is not
     * a single stream.
     */
    public String getStreamRoomId(String streamId) {
        if (TextUtils.isEmpty(streamId)) {
            return "";
        }
        if (streamId.startsWith("s") == false) {
            return "";
        }
        String[] split = streamId.split("_");
        if (split != null && split.length >= 3) {
            return split[1];
        }
        return "";
    }

    /**
     * Clears all room state and the singleton, so the next getInstance starts a fresh instance
     * with an empty map.
     */
    public void onDestroy() {
        streamId = null;
        mixerTaskId = null;
        multiMixerTaskId = null;
        roomID = null;
        multiRoomId = null;
        resetMySeatIndex();
        if (streamMap != null) {
            streamMap.clear();
        }
        streamMap = null;
        instance = null;
    }

    /**
     * KTV streams carry _k_ in their ID; chorus on stops playing them, chorus off plays them again
     * over RTC.
     */
    public void ktvChorusChange(boolean isOn) {//合唱

        for (Map.Entry<String, ZegoStream> entry : streamMap.entrySet()) {
            if (isOn) {
                if (entry.getKey().contains("_k_")) {
                    ZegoExpressEngine.getEngine().stopPlayingStream(entry.getKey());
                }
            } else {

                if (entry.getKey().contains("_k_")) {
                    ZegoPlayerConfig config = new ZegoPlayerConfig();
                    config.resourceMode = ZegoStreamResourceMode.ONLY_RTC;
                    config.roomID = roomID;
                    ZegoExpressEngine.getEngine().startPlayingStream(entry.getKey(), config);
                }
            }
        }

    }

    public void startPublishKTVStream(String selePos) {
        //需要启动推ktv流通道

        ZegoPublisherConfig zegoPublisherConfig = new ZegoPublisherConfig();
        zegoPublisherConfig.roomID = roomID;
        // Extends the own ID, e.g. s_123_2_77 with position 1 gives s_123_2_77_k_1, which
        // ktvChorusChange matches by _k_ while the parsers still read seat 2 and user 77.
        String ktvStreamId = streamId + "_k_" + selePos;
        ZegoExpressEngine.getEngine().startPublishingStream(ktvStreamId, zegoPublisherConfig, ZegoPublishChannel.AUX);

    }

    public void stopPublishKTVStream() {
        ZegoExpressEngine.getEngine().stopPublishingStream(ZegoPublishChannel.AUX);
    }

    //解析流
    public void onMultiRoomUpdate(String roomId, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList) {
        if (streamList == null || streamList.isEmpty()) {
            return;
        }
        // The other room's added streams are only parsed for seat extras flagged as not the
        // current room; they are neither stored nor played.
        if (updateType == ZegoUpdateType.ADD) {
            for (ZegoStream stream : streamList) {
                parseExtraInfo(stream, false);
            }
        } else if (updateType == ZegoUpdateType.DELETE) {


        }
    }

    private void parseExtraInfo(ZegoStream stream, boolean isCurrentRoom) {
        if (TextUtils.isEmpty(stream.extraInfo)) {
            //没有额外数据
        } else {
            //有额外数据
            try {
                // extraInfo is JSON; when either seat key is present, both values are read, a
                // missing one coming back null, and sent with the owner's user ID to the chatroom
                // service. Parse failures are printed and ignored.
                JSONObject ex = JSONObject.parseObject(stream.extraInfo);
                if (ex.containsKey("seat_u_extra") || ex.containsKey("seat_s_info")) {
                    String uExtra = ex.getString("seat_u_extra");
                    String sExtra = ex.getString("seat_s_info");
                    //更新麦位额外信息
                    RoomCmdSeatExtra roomCmdSeatExtra = RoomCmdSeatExtra
                            .obtain(stream.user.userID, uExtra, sExtra);
                    roomCmdSeatExtra.setCurrentRoom(isCurrentRoom);

                    ChatroomService.getInstance().updateLiveExtra(roomCmdSeatExtra);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    private String multiRoomId;

}
