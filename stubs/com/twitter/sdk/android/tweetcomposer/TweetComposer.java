// Stand-in for Twitter Kit (com.twitter.sdk.android.tweetcomposer.TweetComposer): a plain share intent with the tweet text.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.net.URL;

public class TweetComposer {
    public static class Builder {
        private String text = "";
        private URL url;

        public Builder(Context context) { }
        public Builder text(String text) { this.text = text == null ? "" : text; return this; }
        public Builder url(URL url) { this.url = url; return this; }
        /**
         * Ignored here; the library's intent attaches this image.
         */
        public Builder image(Uri image) { return this; }

        public Intent createIntent() {
            return new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url == null ? text : text + " " + url);
        }
    }
}
