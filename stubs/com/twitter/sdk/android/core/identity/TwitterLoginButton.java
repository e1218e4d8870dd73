// Stand-in for Twitter Kit (com.twitter.sdk.android.core.identity.TwitterLoginButton): sign-in is not available; a click reports failure.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {
    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Activity activity) { super(activity); }

    public void setCallback(Callback<TwitterSession> callback) { this.callback = callback; }

    public boolean performClick() {
        super.performClick();
        if (callback != null) callback.failure(new TwitterException("not available"));
        return true;
    }

    /**
     * Does nothing here; the library passes this result on to complete sign-in.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }
}
