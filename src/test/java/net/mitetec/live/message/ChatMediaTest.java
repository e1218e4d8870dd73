/*
 * Checks voice mode and picture sending in a private chat between two users who follow each other.
 * The follows are stored both ways before the chat opens, and the test waits until the
 * conversation fragment allows calls before tapping anything. The picture comes back as a picker
 * result built from an 8 by 8 PNG in the cache directory. The IM conversation list must then show
 * an image sent to B. Logging in as B and opening the chat with A must show that image drawn.
 */
package net.mitetec.live.message;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import net.mitetec.live.R;
import net.mitetec.live.im.ui.chat.ChatConversationFragment;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.ChatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Map;

import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;
import io.rong.message.ImageMessage;
import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** The private chat's voice and picture (text: PrivateMessageTest): voice mode after the server's check; a picture to a mutual follower is sent over the IM and shows in B's chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatMediaTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void voiceModeAndPictureToMutualFollower() throws Exception {
        long b = 803902;
        Map<String, Object> other = Msg.registered("13800003902", b), me = BackendStub.user(Msg.user("13800003901"));
        Msg.relation("follow", me, other);
        // The follow must go both ways; the chat waits on isCallAllowed, and that wait is what
        // marks the follows as loaded.
        Msg.relation("follow", other, me);
        ChatActivity chat = Msg.chat(b, "other3902");
        ChatConversationFragment conversation = Msg.fragment((FragmentActivity) chat, ChatConversationFragment.class);
        Msg.until("the chat knows the follows", conversation::isCallAllowed, 20000);

        Msg.tap(chat.findViewById(R.id.input_panel_voice_toggle));
        Msg.until("voice mode", () -> conversation.getRongExtension().getInputPanel().isVoiceInputMode(), 20000);

        // The storage permissions are granted before the album tap, so the tap can go on to start
        // the picker whose intent is read below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Msg.tap(chat.findViewById(R.id.iv_chat_alblum));
        ShadowActivity.IntentForResult pick = Msg.picker(chat);
        // The picker's result is handed straight to the chat as RESULT_OK with one local PNG,
        // standing in for a user's pick.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(picture(chat))));
        // Only the first conversation in the list is checked: it must be with B and end with an
        // ImageMessage, within a shorter 5 s wait.
        Msg.until("the picture sent to B", () -> !RongIMClient.getInstance().getConversationList().isEmpty()
                && RongIMClient.getInstance().getConversationList().get(0).getLatestMessage() instanceof ImageMessage
                && String.valueOf(b).equals(RongIMClient.getInstance().getConversationList().get(0).getTargetId()), 5000);

        Msg.user("13800003902");
        // The chat is reopened as B with A's user code, so the image must arrive through the IM
        // and not only show on A's side.
        ChatActivity bChat = Msg.chat(Msg.num(me.get("userCode")), "u13800003901");
        Msg.until("the picture in B's chat", () -> {
            ImageView shown = Msg.laid(bChat.getWindow().getDecorView()).findViewById(R.id.rc_image);
            return shown != null && shown.isShown() && shown.getDrawable() != null;
        }, 20000);
    }

    static LocalMedia picture(Activity a) throws Exception {
        // System.nanoTime in the file name keeps each picture file distinct in the cache
        // directory.
        File f = new File(a.getCacheDir(), "chat" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new LocalMedia(f.getAbsolutePath(), "image/png", 0);
    }
}
