// Stand-in for RongCloud built-in image message (io.rong.message.ImageMessage, RC:ImgMsg).
package io.rong.message;

import android.net.Uri;
import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends JsonContent {
    public ImageMessage(byte[] bytes) { super(bytes); }

    private ImageMessage() { }

    /**
     * Unlike RongCloud, ignores thumbUri and isFull; getRemoteUri returns localUri.
     */
    public static ImageMessage obtain(Uri thumbUri, Uri localUri, boolean isFull) { ImageMessage m = new ImageMessage(); m.set("imageUri", String.valueOf(localUri)); return m; }

    public Uri getRemoteUri() { String u = get("imageUri"); return u == null ? null : Uri.parse(u); }
}
