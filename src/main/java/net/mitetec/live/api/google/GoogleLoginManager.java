/*
 * Wraps Google Sign-In for an activity: signing out, opening the sign-in screen, and turning the
 * returned intent into a server auth code. `getGoogleIdToken` starts sign-in with
 * `startActivityForResult`. The caller must then pass the intent from `onActivityResult` for that
 * request code to `handleSignInResult`. `handleSignInResult` reports the outcome through
 * `OnGoogleLoginListener`.
 */
package net.mitetec.live.api.google;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import net.mitetec.live.R;
import net.mitetec.live.util.AppLogger;

public class GoogleLoginManager {

    public static void GoogleSingOut(Activity activity, OnGoogleLoginListener mListener) {
        // Uses the same web client id and email scope as sign-in, so that a client for the same
        // configuration is signed out.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id))
                .requestEmail()
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        Task<Void> task = mGoogleSignInClient.signOut();
        // Registering with the activity ties the listener to the activity's lifecycle. mListener
        // must be non-null, because the sign-out task is handed to it unchecked.
        task.addOnCompleteListener(activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                mListener.onSignOutComplete(task);
            }
        });
    }

    public static void getGoogleIdToken(Activity activity, int RC_SIGN_IN) {
        String serverClientId = activity.getString(R.string.default_web_client_id);
        // Asks for a server auth code, an ID token and the email, all for the
        // `default_web_client_id` string. The caller matches RC_SIGN_IN in `onActivityResult`.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(serverClientId).requestIdToken(serverClientId).requestEmail().build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public static void handleSignInResult(Intent data, OnGoogleLoginListener mListener) {
        try {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            GoogleSignInAccount account = task.getResult(ApiException.class);

            // Only the server auth code is passed on; the ID token and the email are not
            // forwarded.
            mListener.onLoginResult(account.getServerAuthCode());

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            e.printStackTrace();
            AppLogger.logInfo("handleSignInResult==>" + e.toString());
            // Failure is reported as a null code, so listeners must treat null as a failed
            // sign-in.
            mListener.onLoginResult(null);
        }
    }
}
