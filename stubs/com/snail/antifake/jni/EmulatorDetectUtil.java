// Stand-in for AntiFake (com.snail.antifake): emulator check; this stand-in answers "not an emulator".
package com.snail.antifake.jni;

import android.content.Context;

public final class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        return false;
    }
}
