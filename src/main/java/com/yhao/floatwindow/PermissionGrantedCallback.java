package com.yhao.floatwindow;

/**
 * Runs when the user comes back from the overlay permission settings.
 */
interface PermissionGrantedCallback {
    void onGranted();
}
