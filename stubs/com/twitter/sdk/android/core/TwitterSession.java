// Stand-in for Twitter Kit (com.twitter.sdk.android.core.TwitterSession): a signed-in session.
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final TwitterAuthToken authToken;

    public TwitterSession(TwitterAuthToken authToken) { this.authToken = authToken; }

    public TwitterAuthToken getAuthToken() { return authToken; }
}
