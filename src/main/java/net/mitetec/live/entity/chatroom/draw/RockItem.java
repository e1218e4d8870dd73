/*
 * Maps a positive position id to one of three choices by its remainder mod 3, as a drawable or a
 * string; both methods share the mapping, so 3 gives draw_rock, 4 draw_scissors and 5 draw_cloth.
 */
package net.mitetec.live.entity.chatroom.draw;

import android.content.Context;

import net.mitetec.live.R;
import net.mitetec.live.util.CommonUtils;

public final class RockItem {
    private RockItem() {
    }

    public static int getRockItemRes(int posId) {
        // Keeps the remainder in 0 to 2; a negative posId would give a negative remainder that no
        // branch matches.
        if (posId <= 0) {
            return 0;
        }
        int r = posId % 3;
        if (r == 0) {
            return R.drawable.shitou_icon;
        } else if (r == 1) {
            return R.drawable.jiandao_icon;
        } else if (r == 2) {
            return R.drawable.bu_icon;
        }
        return 0;
    }

    public static String getRockItemStr(Context context, int posId) {
        if (posId <= 0) {
            return "";
        }
        int r = posId % 3;
        if (r == 0) {
            return CommonUtils.getStringRes(context, R.string.draw_rock);
        } else if (r == 1) {
            return CommonUtils.getStringRes(context, R.string.draw_scissors);
        } else if (r == 2) {
            return CommonUtils.getStringRes(context, R.string.draw_cloth);
        }
        return "";
    }
}
