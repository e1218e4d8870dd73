package com.yhao.floatwindow;

/**
 * Whether a float window could be added to the screen (false when overlay permission is refused).
 */
interface ShowResultCallback {
    void onSuccess();

    void onFail();
}
