/*
 * Checks that likes from two users add up on the plaza feed and that an unlike removes only the
 * acting user's like. Each like goes through likeFromFeed, which logs a phone in, opens the plaza
 * tab and waits for an expected count before tapping, so the shown count chains 0, 1, 2 and then
 * back to 1. The final check reads the stub's like rows for the post.
 */
package net.mitetec.live.plaza;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** Like counts across users: each user's like adds one to the shown count, and an unlike takes back only that user's. */
@RunWith(RobolectricTestRunner.class)
public class LikeCountTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** Logs the phone in, opens the plaza feed, sees the count so far and likes the post; returns the feed. */
    private static RecyclerView likeFromFeed(String phone, String before, String after) throws Exception {
        // Logging in again replaces the previous user, so a second call acts as a new liker on the
        // same post.
        Plaza.user(phone);
        FragmentActivity main = (FragmentActivity) AppStart.current();
        // The second navigation child opens the plaza tab.
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        Plaza.until("the plaza shows its feed", () -> PublishPostTest.feed(main) != null, 20000);
        RecyclerView feed = PublishPostTest.feed(main);
        // Waiting for the before count also waits for the feed to load the post; a mismatch times
        // out with the screen's texts.
        Plaza.until("the feed shows the count so far", () -> Plaza.item(feed, "counted post") != null
                && before.equals(Plaza.textOf(Plaza.item(feed, "counted post"), R.id.tv_value)), 20000);
        // The count view itself takes the like tap.
        Plaza.tap(Plaza.item(feed, "counted post").findViewById(R.id.tv_value));
        Plaza.until("the like counts", () -> after.equals(Plaza.textOf(Plaza.item(feed, "counted post"), R.id.tv_value)), 20000);
        return feed;
    }

    @Test
    public void likesOfTwoUsersAddUp() throws Exception {
        Object postId = PostFeedTest.post("counted post", 905120L).get("id");
        // 0 to 1 for the first user, then 1 to 2 for the second.
        likeFromFeed("13500005121", "0", "1");
        RecyclerView feed = likeFromFeed("13500005122", "1", "2");
        // A second tap by the second user unlikes, so the count drops from 2 to 1.
        Plaza.tap(Plaza.item(feed, "counted post").findViewById(R.id.tv_value));
        Plaza.until("the unlike counts", () -> "1".equals(Plaza.textOf(Plaza.item(feed, "counted post"), R.id.tv_value)), 20000);
        // Plaza.row returns the last matching row, so after the unlike the remaining like for the
        // post must carry the first user's code.
        assertEquals(BackendStub.userCodeOf("13500005121"), Plaza.num(Plaza.row("sharingLike", "sharingId", postId).get("userCode")));
    }
}
