/*
 * Builds and parses chatroom key strings: seat keys are M_ followed by an index, and one fixed key
 * is used for the turntable.
 */
package net.mitetec.live.common;

import net.mitetec.live.util.CommonUtils;

public final class ChatroomIMKV {
    private ChatroomIMKV() {

    }


    /**
     * Splits on underscores and parses the second part, so M_3 gives 3 and M_3_x also gives 3; a
     * non-seat or null key gives -1.
     */
    public static int getSeatIndexByKey(String key) {
        if (isSeatKey(key)) {

            String[] keys = key.split("_");
            if (keys != null && keys.length >= 2) {
                return CommonUtils.parseIntSafe(keys[1]);
            }
        }
        return -1;
    }

    public static String getSeatKey(int index) {
        return "M_" + index;
    }

    public static boolean isSeatKey(String key) {

        return key != null && key.startsWith("M_");
    }

    public static boolean isTurntableKey(String key) {
        return "Turntable".equals(key);
    }

    public static String getTurntableKey() {
        return "Turntable";
    }

}
