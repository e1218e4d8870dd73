/*
 * Three tests: a user blocked after login meets the block dialog on the next call, a user blocked
 * before login meets it at login, and ResponseErrorListenerImpl is fed HTTP errors directly. The
 * first two read the dialog's text and check the current user is cleared; the first also follows
 * the appeal button to the web page it opens.
 */
package net.mitetec.live.login;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.app.ResponseErrorListenerImpl;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.WebViewActivity;
import net.mitetec.live.ui.mine.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account-blocked codes in GlobalHttpHandlerImpl (403 on a call, 428 at login) and the messages ResponseErrorListenerImpl shows per code. */
@RunWith(RobolectricTestRunner.class)
public class ErrorCodesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void blockedUserGets403BlockDialogWithAppeal() throws Exception {
        long code = Steps.existingUser("13000000111");
        Activity main = AppStart.login("13000000111");
        // The block detail is JSON here, so the dialog can take the reason, the permanent-ban line
        // and the appeal link's blockType and userId from it.
        BackendStub.blockUser(code, "{\"blockType\":1,\"reason\":\"Spam 111\",\"forever\":true,\"userId\":\"111\"}");
        // Opening the settings screen makes the backend call that meets the block.
        SettingActivity.start(main, null);
        // The white left button marks the block dialog; waiting only for any dialog could catch a
        // different one.
        assertTrue(Steps.waitUntil(() -> Steps.dialog() != null && Steps.dialog().findViewById(R.id.btn_left_white) != null, 15000));
        Dialog block = Steps.dialog();
        // Expected text: the reason, a blank line, then the label string and the permanent-ban
        // string joined by a colon and space, because forever is true.
        assertEquals("Spam 111\n\n" + main.getString(R.string.main_text_3) + ": " + main.getString(R.string.Permanently_banned),
                ((TextView) block.findViewById(R.id.tv_tips)).getText().toString());
        assertNull(CacheCenter.getCurrentUser());
        // With the white button present, the plain left button must be hidden.
        assertFalse(block.findViewById(R.id.btn_left).isShown());
        Steps.tap(block, R.id.btn_left_white);
        String appeal = AppStart.await(WebViewActivity.class, 20000).getIntent().getStringExtra("pageUrl");
        // The URL must carry blockType 1 from the JSON and end with userId 111; the deviceId
        // between them is not checked.
        assertTrue(appeal, appeal.contains("appealUrl.html?blockType=1&deviceId=") && appeal.endsWith("&userId=111"));
    }

    @Test
    public void blockedLoginGets428BlockDialog() throws Exception {
        long code = Steps.existingUser("13000000112");
        // Here the block detail is plain text, and it must reappear unchanged as the dialog's tip.
        BackendStub.blockUser(code, "Login blocked 112");
        AppStart.login("13000000112");
        Dialog block = Steps.dialog();
        assertEquals("Login blocked 112", ((TextView) block.findViewById(R.id.tv_tips)).getText().toString());
        assertNull(CacheCenter.getCurrentUser());
    }

    @Test
    public void errorListenerShowsNoMessageFor401And423ButFor500() throws Exception {
        ResponseErrorListenerImpl listener = new ResponseErrorListenerImpl();
        android.content.Context app = RuntimeEnvironment.getApplication();
        // The count is taken before the loop so only toasts from these three errors are counted.
        int shown = ShadowToast.shownToastCount();
        for (int status : new int[]{401, 423, 500}) {
            listener.handleResponseError(app, new HttpException(Response.error(status, ResponseBody.create(MediaType.get("application/json"), "{}"))));
            // Idling the main looper runs any toast the listener posted before the next status is
            // sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one new toast across 401, 423 and 500, and it carries the server-error text, so
        // 500 is the only status that shows a message.
        assertEquals(shown + 1, ShadowToast.shownToastCount());
        assertEquals(app.getString(R.string.Server_error), Steps.toast());
    }
}
