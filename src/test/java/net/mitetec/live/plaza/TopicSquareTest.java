/*
 * A Robolectric test that puts two rooms, one post and one room-follow record into the backend
 * stub. It then walks from the plaza tab to the post editor and on to the topic square. There it
 * finds each topic page's list by the fragment's "type" argument. The type 4 page must list both
 * rooms, and the type 0 page must list only the followed one. Tapping a room opens its detail
 * screen, where the seeded post has to appear.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.discover.SendDynamicActivity;
import net.mitetec.live.ui.plaza.TopicSquareDetailActivity;
import net.mitetec.live.ui.plaza.TopicSquareListActivity;
import net.mitetec.live.ui.plaza.TopicSquareListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertNull;

/** The topic square from the post editor: hot and followed rooms by topic, and a topic's posts. */
@RunWith(RobolectricTestRunner.class)
public class TopicSquareTest {
    /**
     * JUnit needs a static method here; it runs once before the test, so the backend is set up
     * before any record is put into it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /**
     * Each call stores a new room with this name, room type 1 and owner code 905600, and returns
     * the "id" that BackendStub.put gave the stored map.
     */
    private static Object room(String name) {
        Map<String, Object> room = new LinkedHashMap<>();
        room.put("name", name);
        room.put("roomType", 1);
        room.put("ownerCode", 905600L);
        return BackendStub.put("room", room).get("id");
    }

    @Test
    public void topicSquareListsRoomsAndTopicPosts() throws Exception {
        room("topic room hot");
        // Only this room's id is kept, because the follow record below has to point at it.
        Object followed = room("topic room followed");
        PostFeedTest.post("topic post", 905600L);
        long me = Plaza.user("13500005601");
        // This follow record links the followed room to the logged-in user's code, so it is the
        // only room that belongs on the type 0 page.
        Map<String, Object> follow = new LinkedHashMap<>();
        follow.put("roomId", followed);
        follow.put("userCode", me);
        BackendStub.put("roomFollow", follow);

        Activity main = AppStart.current();
        // The second child of the bottom navigation bar is tapped to reach the plaza.
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(1));
        // The button can exist before it is visible, so both a non-null view and isShown are
        // required before it is tapped.
        Plaza.until("the plaza shows", () -> main.findViewById(R.id.iv_goto_dynamic) != null && main.findViewById(R.id.iv_goto_dynamic).isShown(), 20000);
        Plaza.tap(main, R.id.iv_goto_dynamic);
        Activity send = AppStart.await(SendDynamicActivity.class, 20000);
        Plaza.tap(send, R.id.ll_topic);
        FragmentActivity topics = (FragmentActivity) AppStart.await(TopicSquareListActivity.class, 20000);

        // list returns null until a page's view exists, so both pages are waited for before either
        // list is read.
        Plaza.until("the topic pages show", () -> list(topics, 4) != null && list(topics, 0) != null, 20000);
        RecyclerView hot = list(topics, 4);
        RecyclerView mine = list(topics, 0);
        Plaza.until("the hot tab lists both rooms", () -> Plaza.item(hot, "topic room hot") != null
                && Plaza.item(hot, "topic room followed") != null, 20000);
        Plaza.until("the followed tab lists the followed room", () -> Plaza.item(mine, "topic room followed") != null, 20000);
        // This absence is checked only after the followed room has appeared, so the type 0 list
        // has loaded and an empty result means something.
        assertNull(Plaza.item(mine, "topic room hot"));

        Plaza.tap(Plaza.item(hot, "topic room hot"));
        FragmentActivity detail = (FragmentActivity) AppStart.await(TopicSquareDetailActivity.class, 20000);
        Plaza.until("the topic shows its posts", () -> Plaza.item(detail.findViewById(R.id.rcy_view), "topic post") != null, 20000);
    }

    /** The list of the topic page of this type, or null before it shows. */
    private static RecyclerView list(FragmentActivity topics, int type) {
        // The first TopicSquareListFragment whose view exists and whose "type" argument matches
        // wins; pages with no view yet are skipped.
        for (Fragment page : topics.getSupportFragmentManager().getFragments()) {
            if (page instanceof TopicSquareListFragment && page.getView() != null && page.getArguments().getInt("type") == type) {
                return page.getView().findViewById(R.id.rcy_view);
            }
        }
        return null;
    }
}
