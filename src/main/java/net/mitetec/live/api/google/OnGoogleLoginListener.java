/*
 * Sign-in callbacks whose methods both default to no-ops, so implementers override only what they
 * use.
 */
package net.mitetec.live.api.google;

import com.google.android.gms.tasks.Task;

public interface OnGoogleLoginListener {

    default void onLoginResult(String result) {};
    default void onSignOutComplete(Task<Void> signOutTask) {};
}
