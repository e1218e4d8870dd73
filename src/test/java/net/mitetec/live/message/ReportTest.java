/*
 * Logs in, opens a chat with a seeded user, and picks the report entry from the chat's popup menu.
 * On the report screen it chooses a reason row, types a description, and supplies a screenshot
 * through the picker's result before submitting. It then checks the newest complaint row's fields
 * and waits for the screen to finish.
 */
package net.mitetec.live.message;

import android.Manifest;
import android.app.Activity;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.discover.ReportUserActivity;
import net.mitetec.live.ui.message.ChatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user reported from the chat's menu with a reason, a description and a screenshot. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void userReportedFromChat() throws Exception {
        Map<String, Object> other = Msg.other(804402, "rude4402");
        Msg.user("13800004401");
        ChatActivity chat = Msg.chat(804402, "rude4402");
        Msg.tap(chat, R.id.img_user_home);
        // The menu is a PopupWindow, not part of the activity's view tree, so its items are
        // reached through Robolectric's latest popup.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Msg.tap(menu.getContentView().findViewById(R.id.tv_report_user));
        Activity report = AppStart.await(ReportUserActivity.class, 20000);

        RecyclerView reasons = report.findViewById(R.id.recycler_view_sharing);
        // The layout must run before getChildAt, since the reasons list binds its rows only when
        // laid out. Index 1 is then the second bound reason row.
        Msg.laid(report.getWindow().getDecorView());
        Msg.tap(reasons.getChildAt(1));
        ((TextView) report.findViewById(R.id.et_input_description)).setText("insults in chat");
        // The storage permissions are granted up front so the image tap can go on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Msg.tap(report.findViewById(R.id.iv_image));
        ShadowActivity.IntentForResult pick = Msg.picker(report);
        // AppStart.picked hands a picture back as the picker's result, as if the user had chosen
        // one.
        AppStart.picked(report, pick.intent, AppStart.picture());
        Msg.tap(report, R.id.tv_submit);

        Msg.until("the report sent", () -> !BackendStub.rows("complaint").isEmpty(), 20000);
        List<Map<String, Object>> rows = BackendStub.rows("complaint");
        // The newest row is the one this submit added, so older complaint rows do not affect the
        // checks.
        Map<String, Object> c = rows.get(rows.size() - 1);
        // userId must be the reported user's id, not the reporter's. Msg.num parses both sides, so
        // the comparison holds whatever numeric or text form the row keeps.
        assertEquals(Msg.num(other.get("id")), Msg.num(c.get("userId")));
        assertEquals("insults in chat", c.get("content"));
        // A report made from the chat's menu is expected to carry 1 in both source and subSource.
        assertEquals(1, Msg.num(c.get("source")));
        assertEquals(1, Msg.num(c.get("subSource")));
        assertTrue("the screenshot sent: " + c, c.get("screenshot") != null);
        Msg.until("the report screen closes", report::isFinishing, 20000);
    }

}
