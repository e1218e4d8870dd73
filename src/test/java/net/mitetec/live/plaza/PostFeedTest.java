/*
 * Drives the plaza's post feed under Robolectric against a stubbed backend. Each test seeds rows
 * with BackendStub.put and signs a user in through Plaza.user. It then opens the second navigation
 * tab and waits with Plaza.until for the feed list that PublishPostTest.feed finds. Taps on item
 * views stand in for the user, and every outcome is checked twice: on screen, and as the follow,
 * sharingLike or sharingBlock row the app writes back. The post helper stores other users' posts,
 * and shown finds profile rows that are really on screen.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.mitetec.live.R;
import net.mitetec.live.message.Msg;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.plaza.DynamicDetailActivity;
import net.mitetec.live.ui.plaza.UserDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The plaza's post feed; a like counts once and an unlike takes it back; a blocked post leaves the feed; from a post's item its poster is followed
 * (each of the poster's posts shows it) and the post blocked; the poster's profile lists the posts. */
@RunWith(RobolectricTestRunner.class)
public class PostFeedTest {
    /**
     * Runs once before the class's tests; the tests use distinct user codes and post texts, so
     * lookups by text or userCode don't meet another test's rows.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** A post of another user as the backend keeps it. */
    static Map<String, Object> post(String text, long userCode) {
        // An insertion-ordered map keeps the row's fields in the order they are put.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("text", text);
        row.put("type", 1);
        // An empty file list makes the post text-only.
        row.put("fileList", new ArrayList<>());
        row.put("userCode", userCode);
        // Returns the row as stored, with its generated id; the follow test adds userId to the
        // returned map after storing it.
        return BackendStub.put("sharing", row);
    }

    @Test
    public void feedItemFollowsThePosterAndBlocksThePost() throws Exception {
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("userCode", 905110L);
        poster.put("nickname", "poster5110");
        // The poster is a user row so the follow can target its id, while userCode 905110 ties
        // both posts to it.
        Object posterId = BackendStub.put("user", poster).get("id");
        post("other post of the poster", 905110L).put("userId", posterId); // the older one, on the second row
        Map<String, Object> post = post("feed post to follow", 905110L);
        post.put("userId", posterId);
        Object postId = post.get("id");
        // The viewer's code, compared below with the saved follow's userCode.
        long me = Plaza.user("13500005110");
        FragmentActivity main = (FragmentActivity) AppStart.current();
        // Child 1 of the bottom navigation opens the plaza.
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        // Polls for up to 20000 ms; feed stays null until the plaza's feed page has a view.
        Plaza.until("the plaza shows its feed", () -> PublishPostTest.feed(main) != null, 20000);
        RecyclerView feed = PublishPostTest.feed(main);
        // Both items must be bound before any tap, since every item is looked up by its text and a
        // missing one would be null.
        Plaza.until("the feed shows the posts", () -> Plaza.item(feed, "feed post to follow") != null
                && Plaza.item(feed, "other post of the poster") != null, 20000);

        Plaza.tap(Plaza.item(feed, "feed post to follow").findViewById(R.id.iv_guanzhu));
        // The follow is looked up by targetId, which holds the poster's user id, not its userCode.
        Plaza.until("the follow is saved", () -> Plaza.row("follow", "targetId", posterId) != null, 20000);
        assertEquals(me, Plaza.num(Plaza.row("follow", "targetId", posterId).get("userCode")));
        // A follow made from one item must reach the poster's other items too: the second post's
        // follow area hides.
        Plaza.until("the poster's other post shows followed", () -> !Plaza.item(feed, "other post of the poster").findViewById(R.id.ll_guanzhu).isShown(), 20000);
        // Exactly one follow row for the poster, so the tap saved no duplicate; ids are compared
        // through Plaza.num rather than equals.
        assertEquals(1, BackendStub.rows("follow").stream().filter(r -> r.get("targetId") != null && Plaza.num(r.get("targetId")) == Plaza.num(posterId)).count());

        // The poster's profile from the post's avatar lists both posts on a phone's screen; a tapped one opens
        Plaza.tap(Plaza.item(feed, "feed post to follow").findViewById(R.id.sdv_avatar));
        // Waits up to 20000 ms for the profile that the avatar tap starts.
        Activity profile = AppStart.await(UserDetailActivity.class, 20000);
        // Uses shown rather than Plaza.item, so both rows must be laid out within the list's
        // visible height, not merely bound.
        Plaza.until("the profile lays out both posts", () -> shown(profile, "feed post to follow") != null && shown(profile, "other post of the poster") != null, 20000);
        Plaza.tap(shown(profile, "other post of the poster"));
        Activity detail = AppStart.await(DynamicDetailActivity.class, 20000);
        Plaza.until("the detail shows the post", () -> "other post of the poster".equals(Plaza.textOf(detail, R.id.tv_message)), 20000);
        // Backing out of the detail and then the profile returns to the main screen, where the
        // feed captured earlier is still used.
        detail.onBackPressed();
        profile.onBackPressed();
        Plaza.until("back on the feed", () -> AppStart.current() == main, 20000);

        // The item's more button opens a dialog; the latest dialog's tv_free blocks the post.
        Plaza.tap(Plaza.item(feed, "feed post to follow").findViewById(R.id.ivMore));
        Plaza.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_free));
        Plaza.until("the post blocked from its item leaves the feed", () -> Plaza.item(feed, "feed post to follow") == null, 20000);
        // Blocking writes a sharingBlock row carrying the post's id.
        assertNotNull(Plaza.row("sharingBlock", "sharingId", postId));
    }

    /** The row of the profile's post list showing this text once the screen is laid out on a 720x1280 phone, or null. */
    private static View shown(Activity profile, String text) {
        // Lays the window out before sizes are read; without a layout pass the rows' heights and
        // tops would not yet be set.
        Msg.laid(profile.getWindow().getDecorView());
        // The post list sits inside the profile's view pager; a null list ends the loop at once
        // and the method returns null.
        RecyclerView list = profile.findViewById(R.id.view_pager).findViewById(R.id.rcy_view);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts only if it has height and its top lies above the list's bottom edge, so
            // bound rows pushed off screen are passed over.
            if (row.getHeight() > 0 && row.getTop() < list.getHeight() && Plaza.text(row, text) != null) return row;
        }
        return null;
    }

    @Test
    public void feedLikesUnlikesAndBlocksPosts() throws Exception {
        // Both posts belong to user 905100; only the liked one's id and the blocked one's id are
        // kept.
        Object liked = post("feed post liked", 905100L).get("id");
        Object blocked = post("feed post blocked", 905100L).get("id");
        // Signing in after the posts are stored lets the feed's first load include them.
        Plaza.user("13500005101");
        FragmentActivity main = (FragmentActivity) AppStart.current();
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        Plaza.until("the plaza shows its feed", () -> PublishPostTest.feed(main) != null, 20000);
        RecyclerView feed = PublishPostTest.feed(main);
        Plaza.until("the feed shows both posts", () -> Plaza.item(feed, "feed post liked") != null
                && Plaza.item(feed, "feed post blocked") != null, 20000);

        // tv_value is both the like button and the like count.
        Plaza.tap(Plaza.item(feed, "feed post liked").findViewById(R.id.tv_value));
        Plaza.until("the like counts", () -> "1".equals(Plaza.textOf(Plaza.item(feed, "feed post liked"), R.id.tv_value)), 20000);
        assertNotNull(Plaza.row("sharingLike", "sharingId", liked));
        // A second tap on the same view unlikes: the count goes back to 0 and the sharingLike row
        // is gone.
        Plaza.tap(Plaza.item(feed, "feed post liked").findViewById(R.id.tv_value));
        Plaza.until("the unlike counts", () -> "0".equals(Plaza.textOf(Plaza.item(feed, "feed post liked"), R.id.tv_value)), 20000);
        assertNull(Plaza.row("sharingLike", "sharingId", liked));

        // Tapping the item itself opens its detail; a block made there must still remove the post
        // from the feed behind it.
        Plaza.tap(Plaza.item(feed, "feed post blocked"));
        Activity detail = AppStart.await(DynamicDetailActivity.class, 20000);
        Plaza.until("the detail shows the post", () -> "feed post blocked".equals(Plaza.textOf(detail, R.id.tv_message)), 20000);
        // tv_forward opens a menu dialog whose tv_free blocks the post.
        Plaza.tap(detail, R.id.tv_forward);
        Dialog menu = ShadowDialog.getLatestDialog();
        Plaza.tap(menu.findViewById(R.id.tv_free));
        // Polls the feed captured before the detail opened, so the block has to refresh that list.
        Plaza.until("the blocked post leaves the feed", () -> Plaza.item(feed, "feed post blocked") == null, 20000);
        assertEquals(Plaza.num(blocked), Plaza.num(Plaza.row("sharingBlock", "sharingId", blocked).get("sharingId")));
        // The liked post is still listed, so only the blocked post was dropped.
        assertNotNull(Plaza.item(feed, "feed post liked"));
    }

    /** The profile's introduction page shows the user's age when the user has no signature. */
    @Test
    public void profileIntroductionShowsTheAge() throws Exception {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userCode", 905120L);
        user.put("nickname", "aged512");
        user.put("age", 25L);
        // The user has an age but no signature field.
        BackendStub.put("user", user);
        Plaza.user("13500005120");

        // Opens the profile directly, passing userCode as an int extra while the row stores a
        // long.
        Activity profile = AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class)
                .putExtra("userCode", 905120), 300);
        TabLayout tabs = profile.findViewById(R.id.tab_layout);
        // Tabs appear once the profile loads; until then index 1 doesn't exist.
        Plaza.until("the profile shows its pages", () -> tabs.getTabCount() > 1, 20000);
        tabs.getTabAt(1).select();
        Plaza.until("the introduction shows the age", () -> {
            // The age view only exists once the introduction page is created, so null is waited
            // out.
            TextView age = profile.findViewById(R.id.tv_user_age_value);
            return age != null && "25".equals(age.getText().toString());
        }, 20000);
    }
}
