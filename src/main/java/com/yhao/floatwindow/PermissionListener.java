package com.yhao.floatwindow;

/**
 * Result of showing a float window: shown, or refused for lack of overlay permission.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
