/*
 * A Robolectric test that seeds one province with a single city and two trash can posts, one by
 * another user code and one by the logged-in user. It opens the trash can screen straight from an
 * intent. The test first sends an anonymous post, picking a city in the send screen's picker and
 * then the unrestricted entry in its place. It then likes that post, deletes the user's own seeded
 * post and chats with the other poster. Finally it comments on the new post in its detail screen
 * and saves push settings with a second city picker. After each UI step it checks the backend rows
 * the stub holds.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.plaza.TrashCanAnonyMousSendActivity;
import net.mitetec.live.ui.plaza.TrashCanAnonymousChatActivity;
import net.mitetec.live.ui.plaza.TrashCanMainActivity;
import net.mitetec.live.ui.plaza.TrashCanMsgDetailActivity;
import net.mitetec.live.ui.plaza.TrashCanPushSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The anonymous trash can (no entry in the UI): an anonymous post (its city picked, then unrestricted), its like and a comment, a deleted post, an anonymous chat; push settings with the city picker. */
@RunWith(RobolectricTestRunner.class)
public class TrashCanTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void anonymousPostLikeCommentAndPushSettings() throws Exception {
        Map<String, Object> city = new LinkedHashMap<>();
        city.put("id", 905701L);
        city.put("name", "Trashville");
        Map<String, Object> province = new LinkedHashMap<>();
        province.put("id", 905700L);
        province.put("name", "Province57");
        province.put("cities", Collections.singletonList(city));
        // Both city pickers below search for "Trash", and this single city is what they must find.
        BackendStub.put("common/getCities", province);
        Map<String, Object> others = new LinkedHashMap<>();
        others.put("content", "someone's trash");
        others.put("userCode", 905702L);
        // This post belongs to code 905702; tapping its avatar later must create an anonymous
        // group whose targetCode is that same code.
        BackendStub.put("trashcan", others);
        long me = Plaza.user("13500005701");
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("content", "trash to drop");
        mine.put("userCode", me);
        // The user's own post is the one removed later, through the dialog that its reply button
        // opens.
        BackendStub.put("trashcan", mine);

        Activity main = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), TrashCanMainActivity.class), 300);
        Plaza.tap(main, R.id.img_add);
        Activity send = AppStart.await(TrashCanAnonyMousSendActivity.class, 20000);
        ((TextView) send.findViewById(R.id.edit_content)).setText("trash words");
        for (String pick : new String[]{"Trashville", "不限"}) { // a city, then the unrestricted entry in its place
            Plaza.tap(send, R.id.rl_city);
            // Each pass opens a fresh picker dialog, so the latest dialog is the one this pass's
            // tap opened.
            Dialog cityPicker = ShadowDialog.getLatestDialog();
            ((TextView) cityPicker.findViewById(R.id.et_input)).setText("Trash");
            RecyclerView found = cityPicker.findViewById(R.id.recycleView);
            Plaza.until("the city search shows " + pick, () -> Plaza.item(found, pick) != null, 20000);
            Plaza.tap(Plaza.item(found, pick));
        }
        // The second pick replaces the first, so the label shows the unrestricted entry, not the
        // city.
        assertEquals("不限", Plaza.textOf(send, R.id.tv_city));
        Plaza.tap(send, R.id.ll_agree);
        Plaza.tap(send, R.id.img_anonymous_send);
        // Sending asks for a confirmation first; the post is saved only after the button with this
        // text in the newest dialog is tapped.
        Plaza.tap(Plaza.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        Plaza.until("the anonymous post is saved", () -> Plaza.row("trashcan", "content", "trash words") != null, 20000);
        Object postId = Plaza.row("trashcan", "content", "trash words").get("id");
        // With the unrestricted entry picked, the saved row has no cityId.
        assertNull(Plaza.row("trashcan", "content", "trash words").get("cityId"));
        Plaza.until("the send screen closes", send::isFinishing, 20000);

        RecyclerView list = main.findViewById(R.id.mRcyView);
        ((com.superrecycleview.superlibrary.recycleview.SuperRecyclerView) list).refresh();
        Plaza.until("the list shows the post", () -> Plaza.item(list, "trash words") != null, 20000);
        Plaza.tap(Plaza.item(list, "trash words").findViewById(R.id.tv_like));
        // After the tap, the post's like label is expected to read "100%".
        Plaza.until("the like counts", () -> "100%".equals(Plaza.textOf(Plaza.item(list, "trash words"), R.id.tv_like)), 20000);
        assertNotNull(Plaza.row("tcLike", "trashcanId", postId));
        Plaza.tap(Plaza.item(list, "trash to drop").findViewById(R.id.ll_reply));
        // The option with this text in the dialog is the one that makes the post leave both the
        // list and the backend, as the next two checks require.
        Plaza.tap(Plaza.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        Plaza.until("the deleted post leaves the list", () -> Plaza.item(list, "trash to drop") == null, 20000);
        assertNull(Plaza.row("trashcan", "content", "trash to drop"));

        Plaza.tap(Plaza.item(list, "someone's trash").findViewById(R.id.iv_avatar));
        Activity chat = AppStart.await(TrashCanAnonymousChatActivity.class, 20000);
        TextView message = chat.findViewById(R.id.et_content);
        // The chat has joined only once the stub holds an anonGroup row aimed at the poster's
        // code.
        Plaza.until("the anonymous chat joins its group", () -> Plaza.row("anonGroup", "targetCode", 905702L) != null, 20000);
        RecyclerView messages = chat.findViewById(R.id.rcy_view);
        Plaza.until("the anonymous message shows", () -> {
            if (Plaza.item(messages, "hello anon") != null) {
                return true;
            }
            message.setText("hello anon"); // a send before the app has taken the joined group does nothing: send again
            message.onEditorAction(EditorInfo.IME_ACTION_SEND);
            return false;
        }, 20000);
        // Back closes the chat, so the same list can be used for the next tap.
        Plaza.tap(chat, R.id.img_back);

        Map<String, Object> earlier = new LinkedHashMap<>();
        earlier.put("trashcanId", postId);
        earlier.put("content", "earlier comment");
        // This comment is stored before the detail opens, so the first comment load has a known
        // row to wait for.
        BackendStub.put("tcComment", earlier);
        Plaza.tap(Plaza.item(list, "trash words"));
        Activity detail = AppStart.await(TrashCanMsgDetailActivity.class, 20000);
        Plaza.until("the detail shows the post", () -> "trash words".equals(Plaza.textOf(detail, R.id.tv_content)), 20000);
        // the comments' first load (it replaces the list) is done before a new comment goes first
        Plaza.until("the detail shows its comments", () -> Plaza.item(detail.findViewById(R.id.mRcyView), "earlier comment") != null, 20000);
        TextView input = detail.findViewById(R.id.etContent);
        input.setText("trash comment");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Plaza.until("the comment shows", () -> Plaza.item(detail.findViewById(R.id.mRcyView), "trash comment") != null, 20000);
        // Both ids go through Plaza.num, so the stored post id and the comment's trashcanId are
        // compared through the same conversion.
        assertEquals(Plaza.num(postId), Plaza.num(Plaza.row("tcComment", "content", "trash comment").get("trashcanId")));

        // The push settings screen is started by an intent from the detail screen; it has no
        // button in the screens shown.
        Activity settings = AppStart.follow(new Intent(detail, TrashCanPushSettingActivity.class), 300);
        Plaza.tap(settings, R.id.rl_city);
        // This picker uses different ids from the send screen's picker: et_query for the search
        // and result_view for the results.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TextView) picker.findViewById(R.id.et_query)).setText("Trash");
        RecyclerView cities = picker.findViewById(R.id.result_view);
        Plaza.until("the city search finds the city", () -> Plaza.item(cities, "Trashville") != null, 20000);
        Plaza.tap(Plaza.item(cities, "Trashville"));
        assertEquals("Trashville", Plaza.textOf(settings, R.id.tv_city1));
        Plaza.tap(settings, R.id.iv_push_switch);
        // The switch is toggled first, then the right-hand title button saves both the switch and
        // the city.
        Plaza.tap(settings, R.id.tv_right);
        // Once trashcanNotify reads TRUE the save is done, so the city list read below is final;
        // its first entry must be the city id 905701.
        Plaza.until("the settings are saved", () -> Boolean.TRUE.equals(Plaza.row("tcSetting", "userCode", me).get("trashcanNotify")), 20000);
        Map<String, Object> saved = Plaza.row("tcSetting", "userCode", me);
        assertEquals(905701L, Plaza.num(((List<?>) saved.get("cityList")).get(0)));
    }
}
