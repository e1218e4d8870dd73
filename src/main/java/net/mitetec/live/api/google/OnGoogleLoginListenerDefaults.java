/*
 * Static no-op counterparts of the listener's two default methods, each taking the listener as its
 * first argument.
 */
package net.mitetec.live.api.google;

import com.google.android.gms.tasks.Task;

public final class OnGoogleLoginListenerDefaults {
	public static void $default$onLoginResult(OnGoogleLoginListener listener,
			String result) {
	}

	public static void $default$onSignOutComplete(OnGoogleLoginListener listener,
			Task signOutTask) {
	}
}
