/*
 * Exercises the logged-in user's own post list opened from the Me tab. Two posts by the user are
 * seeded; one is liked from the list and the other deleted through the trash-can confirm dialog.
 * The checks cover the shown count, the stub's like and post rows, and that the kept post stays
 * listed after the delete.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.MySharingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** My posts from the Me tab; a like on one counts, a deleted one leaves the list and the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void myPostsLikeAndDelete() throws Exception {
        // Plaza.user returns the userCode, used as both posts' author so they appear in this
        // user's list.
        long me = Plaza.user("13500005501");
        Object kept = PostFeedTest.post("my post kept", me).get("id");
        Object deleted = PostFeedTest.post("my post deleted", me).get("id");
        Activity main = AppStart.current();
        // The fifth navigation child opens the Me tab, which holds the entry to the post list.
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(4));
        Plaza.until("the Me tab shows", () -> main.findViewById(R.id.tv_my_discover) != null, 20000);
        Plaza.tap(main, R.id.tv_my_discover);
        Activity mine = AppStart.await(MySharingActivity.class, 20000);
        RecyclerView list = mine.findViewById(R.id.rcy_view);
        Plaza.until("my posts show", () -> Plaza.item(list, "my post kept") != null && Plaza.item(list, "my post deleted") != null, 20000);

        // tv_praise both takes the like tap and shows the count.
        Plaza.tap(Plaza.item(list, "my post kept").findViewById(R.id.tv_praise));
        Plaza.until("the like counts", () -> "1".equals(Plaza.textOf(Plaza.item(list, "my post kept"), R.id.tv_praise)), 20000);
        assertNotNull(Plaza.row("sharingLike", "sharingId", kept));

        // Delete uses the same trash-can id and confirm button id as a comment delete.
        Plaza.tap(Plaza.item(list, "my post deleted").findViewById(R.id.trash_can_comment_detail_list_view));
        Plaza.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order));
        Plaza.until("the deleted post leaves the list", () -> Plaza.item(list, "my post deleted") == null, 20000);
        // The post row must be gone from the stub's sharing table.
        assertNull(Plaza.row("sharing", "id", deleted));
        // Only the deleted post leaves; the kept one is still listed.
        assertNotNull(Plaza.item(list, "my post kept"));
    }
}
