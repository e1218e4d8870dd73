/*
 * Robolectric checks of a post's comment threads against the backend stub, driven through the
 * shared Plaza helpers. The first test seeds a post, a comment and four replies directly in the
 * stub, then follows the app from the post detail into the thread page, checking the preview, a
 * new reply, and a delete whose removal must reach the stub's reply table. The second opens a
 * thread page for a comment id with no row and checks that the page survives typing and sending.
 * Both rely on the class-level backend start and log in a different phone per test.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.plaza.DynamicCommentDetailListActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Comment threads on a post: a comment shows its four newest replies, a new reply goes first, the thread page shows them all and deletes my own. */
@RunWith(RobolectricTestRunner.class)
public class CommentThreadTest {
    /**
     * Starts the backend stub once for the class; every test logs a user in afterwards.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void replyPreviewKeepsFourNewestAndThreadShowsAll() throws Exception {
        // The author is a user row with userCode 905310; its id is stored as the comment's userId
        // and as each reply's replyToUserId.
        Object author = SkillBrowseTest.user(905310L, "author531");
        Object postId = PostFeedTest.post("thread post", 905310L).get("id");
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("sharingId", postId);
        comment.put("content", "thread comment");
        comment.put("userCode", 905310L);
        comment.put("userId", author);
        // The comment is put straight into the stub so the detail page finds it on load; its
        // generated id links the replies to it.
        Object commentId = BackendStub.put("comment", comment).get("id");
        // Four replies numbered 1 to 4 are seeded, so the preview starts full and one more must
        // push out "old reply 1".
        for (int i = 1; i <= 4; i++) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("sharingId", postId);
            reply.put("commentId", commentId);
            reply.put("content", "old reply " + i);
            reply.put("userCode", 905310L);
            reply.put("replyToUserId", author);
            BackendStub.put("reply", reply);
        }
        // Login comes after seeding, with a phone other than the author's, so the new reply and
        // its delete button belong to this user.
        Plaza.user("13500005311");

        Activity detail = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), DynamicDetailActivity.class)
                .putExtra("dynamicID", (int) Plaza.num(postId)), 300);
        RecyclerView comments = detail.findViewById(R.id.rcyView);
        // Preview lines show each reply's content after a full-width colon, so matching "：old
        // reply 1" checks a reply line and not the comment body.
        Plaza.until("the comment shows its replies", () -> Plaza.item(comments, "thread comment") != null
                && Plaza.shows(Plaza.item(comments, "thread comment"), "：old reply 1"), 20000);

        // Tapping the comment's message makes the text sent next a reply to that comment rather
        // than a comment on the post.
        Plaza.tap(Plaza.item(comments, "thread comment").findViewById(R.id.tv_message));
        ((TextView) detail.findViewById(R.id.et_content)).setText("new reply");
        Plaza.tap(detail, R.id.btn_send);
        Plaza.until("the new reply shows first", () -> Plaza.shows(Plaza.item(comments, "thread comment"), "：new reply"), 20000);
        View row = Plaza.item(comments, "thread comment");
        // With five replies and four preview slots, the oldest one drops out.
        assertFalse("the oldest reply leaves the preview", Plaza.shows(row, "：old reply 1"));
        assertTrue(Plaza.shows(row, "：old reply 2"));

        // Tapping the comment view opens the thread page, awaited as the current activity.
        Plaza.tap(row.findViewById(R.id.comment_view));
        Activity thread = AppStart.await(DynamicCommentDetailListActivity.class, 20000);
        RecyclerView replies = thread.findViewById(R.id.mRcyView);
        // The thread lists every reply, including the one the preview dropped.
        Plaza.until("the thread shows every reply", () -> Plaza.rows(replies).stream().anyMatch(r -> Plaza.shows(r, "old reply 1"))
                && Plaza.rows(replies).stream().anyMatch(r -> Plaza.shows(r, "new reply")), 20000);

        View mine = Plaza.rows(replies).stream().filter(r -> Plaza.shows(r, "new reply")).findFirst().get();
        Plaza.tap(mine.findViewById(R.id.trash_can_comment_detail_list_view));
        // The delete dialog's confirm button carries the id tv_cancel_order.
        Plaza.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order));
        Plaza.until("the deleted reply leaves the thread", () -> Plaza.rows(replies).stream().noneMatch(r -> Plaza.shows(r, "new reply")), 20000);
        // The reply row must be gone from the stub, not just from the list.
        assertNull(Plaza.row("reply", "content", "new reply"));
    }

    /** The thread of a comment that is gone stays open: a tap on the input and a send post nothing. */
    @Test
    public void threadOfAGoneCommentStaysOpen() throws Exception {
        // No comment with id 905319 is seeded, so loading the thread ends in a "Not found" toast.
        Plaza.user("13500005312");
        Activity thread = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), DynamicCommentDetailListActivity.class)
                .putExtra("comment_id", 905319), 300);
        Plaza.until("the gone comment is reported", () -> "Not found".equals(ShadowToast.getTextOfLatestToast()), 20000);

        Plaza.tap(thread, R.id.et_content);
        ((TextView) thread.findViewById(R.id.et_content)).setText("reply to nothing");
        Plaza.tap(thread, R.id.btn_send);
        // Neither the failed load nor the send closes the page.
        assertFalse(thread.isFinishing());
        // Nothing reaches the stub's reply table for the text sent.
        assertNull(Plaza.row("reply", "content", "reply to nothing"));
    }
}
