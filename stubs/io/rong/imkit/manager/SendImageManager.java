// Stand-in for RongCloud IMKit (io.rong.imkit.manager.SendImageManager): sends a picked image as an ImageMessage.
package io.rong.imkit.manager;

import android.net.Uri;
import io.rong.imkit.RongIM;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() { return INSTANCE; }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia image, boolean isFull) {
        Uri uri = Uri.parse(image.getPath());
        // Uses the picked file's URI as both thumbnail and local image, while the kit makes a
        // thumbnail before sending.
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, ImageMessage.obtain(uri, uri, isFull)), null, null, null);
    }
}
