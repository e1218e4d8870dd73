/*
 * Tests posting from the plaza end to end. One user writes text, picks an image through a faked
 * gallery result and releases it; the test then checks the saved sharing row and the stored file.
 * A second user likes the post from the feed and comments on it from the detail screen. Another
 * test holds the upload, leaves the send screen before it ends and checks that the main screen is
 * still current once the upload is released. feed is the shared lookup of the plaza's feed list,
 * also used by PostFeedTest.
 */
package net.mitetec.live.plaza;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.discover.DiscoverListFragment;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.MainPlazaBaseFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A post with text and an image published from the plaza, seen, liked and commented on by a second user. */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void publishedPostIsSeenLikedAndCommentedBySecondUser() throws Exception {
        // The author's code, checked later against the post's userCode.
        long author = Plaza.user("13500005201");
        Activity main = AppStart.current();
        Plaza.tap(((android.view.ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        // Waits for the publish button to be shown, not just present in the view tree.
        Plaza.until("the plaza shows", () -> AppStart.current().findViewById(R.id.iv_goto_dynamic) != null && AppStart.current().findViewById(R.id.iv_goto_dynamic).isShown(), 20000);
        Plaza.tap(main, R.id.iv_goto_dynamic);
        Activity send = AppStart.await(SendDynamicActivity.class, 20000);

        ((TextView) send.findViewById(R.id.et_message)).setText("hello plaza");
        Plaza.tap(send, R.id.checkBox);
        // Storage permissions are granted before the image tap, so the screen goes straight to the
        // gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Plaza.tap(Plaza.rows((RecyclerView) send.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.iv_image));
        // Runs pending main-looper work so the gallery start is recorded before it's read.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records activities started for a result instead of launching them; this
        // takes the gallery's.
        ShadowActivity.IntentForResult picker = shadowOf(send).getNextStartedActivityForResult();
        assertNotNull("the gallery opens", picker);
        // Hands AppStart.picture() back to the send screen as the gallery's result.
        AppStart.picked(send, picker.intent, AppStart.picture());
        Plaza.tap(send, R.id.tv_release);
        // Saving happens after the upload, so the row is polled for by its text.
        Plaza.until("the post is saved", () -> Plaza.row("sharing", "text", "hello plaza") != null, 20000);

        Map<String, Object> post = Plaza.row("sharing", "text", "hello plaza");
        assertEquals(author, Plaza.num(post.get("userCode")));
        // The first fileList entry's file key names the uploaded object.
        String key = (String) ((Map<?, ?>) ((List<?>) post.get("fileList")).get(0)).get("file");
        assertNotNull("the image is in object storage: " + key, BackendStub.file(key));
        Plaza.until("the send screen closes", send::isFinishing, 20000);

        // A second sign-in; the main activity is fetched again for that user.
        Plaza.user("13500005202");
        main = AppStart.current();
        Plaza.tap(((android.view.ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        FragmentActivity home = (FragmentActivity) main;
        Plaza.until("the plaza shows its feed", () -> feed(home) != null, 20000);
        RecyclerView feed = feed(home);
        Plaza.until("the feed shows the post", () -> Plaza.item(feed, "hello plaza") != null, 20000);
        // Liking from the feed: tv_value's count must read 1.
        Plaza.tap(Plaza.item(feed, "hello plaza").findViewById(R.id.tv_value));
        Plaza.until("the like counts", () -> "1".equals(Plaza.textOf(Plaza.item(feed, "hello plaza"), R.id.tv_value)), 20000);
        // The like row links back to the post by its id.
        assertNotNull(Plaza.row("sharingLike", "sharingId", post.get("id")));

        // The comment icon opens the post's detail screen.
        Plaza.tap(Plaza.item(feed, "hello plaza").findViewById(R.id.tv_pinglun));
        Activity detail = AppStart.await(DynamicDetailActivity.class, 20000);
        Plaza.until("the post detail shows", () -> "hello plaza".equals(Plaza.textOf(detail, R.id.tv_message)), 20000);
        ((TextView) detail.findViewById(R.id.et_content)).setText("nice one");
        Plaza.tap(detail, R.id.btn_send);
        Plaza.until("the comment is saved", () -> Plaza.row("comment", "content", "nice one") != null, 20000);
        // The comment's sharingId is the post's id.
        assertEquals(Plaza.num(post.get("id")), Plaza.num(Plaza.row("comment", "content", "nice one").get("sharingId")));
    }

    /** The plaza's first page: the post feed, or null before the plaza shows. */
    static RecyclerView feed(FragmentActivity main) {
        // Walks the top fragments for the plaza tab, then its child fragments; only a
        // DiscoverListFragment with a view and page_type 50 counts, so the result is null until
        // that page is created.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MainPlazaBaseFragment) {
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof DiscoverListFragment && page.getView() != null && page.getArguments().getInt("page_type") == 50) {
                        return page.getView().findViewById(R.id.rcy_view);
                    }
                }
            }
        }
        return null;
    }

    /** Leaving the send screen while its image uploads: the upload's end finds the screen gone and the app goes on. */
    @Test
    public void leavingSendWhileImageUploads() throws Exception {
        Plaza.user("13500005211");
        Activity main = AppStart.current();
        Plaza.tap(((android.view.ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        Plaza.until("the plaza shows", () -> AppStart.current().findViewById(R.id.iv_goto_dynamic) != null && AppStart.current().findViewById(R.id.iv_goto_dynamic).isShown(), 20000);
        Plaza.tap(main, R.id.iv_goto_dynamic);
        Activity send = AppStart.await(SendDynamicActivity.class, 20000);
        ((TextView) send.findViewById(R.id.et_message)).setText("left early");
        Plaza.tap(send, R.id.checkBox);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Plaza.tap(Plaza.rows((RecyclerView) send.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.iv_image));
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.picked(send, shadowOf(send).getNextStartedActivityForResult().intent, AppStart.picture());
        BackendStub.holdUploads(); // the upload is still on its way when the page is left
        // Release starts the held upload and shows a loading dialog.
        Plaza.tap(send, R.id.tv_release);
        ShadowDialog.getLatestDialog().onBackPressed(); // the back key closes the loading dialog first
        // The back button asks for confirmation in another dialog.
        Plaza.tap(send, R.id.iv_back);
        Plaza.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm)); // give up the post
        Plaza.until("the send screen is gone", send::isDestroyed, 20000);
        // The upload ends only now, after its screen is destroyed.
        BackendStub.releaseUploads();
        // Gives the released upload's end time to run before the check.
        AppStart.await(null, 3000);
        // The main screen is still current: the late upload end didn't replace it.
        assertEquals(main, AppStart.current());
    }
}
