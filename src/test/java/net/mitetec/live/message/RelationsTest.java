package net.mitetec.live.message;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.message.MyRelationListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertNull;

/** From the me tab, my followers (a friend and a fan), my friends (mutual follows only), whom I follow. */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void followersFriendsAndFollowing() throws Exception {
        Map<String, Object> friend = Msg.other(804302, "friend4302"), fan = Msg.other(804303, "fan4303");
        Map<String, Object> me = BackendStub.user(Msg.user("13800004301"));
        Msg.relation("follow", me, friend);
        Msg.relation("follow", friend, me);
        Msg.relation("follow", fan, me);
        Activity main = AppStart.current();
        Msg.tab(main, 4);

        Activity followers = list(main, R.id.tv_my_follower, "fan4303");
        Msg.until("the friend among my followers", () -> Msg.shown(followers, "friend4302") != null, 20000);
        Activity friends = list(main, R.id.tv_friends, "friend4302");
        assertNull(Msg.shown(friends, "fan4303"));
        Activity following = list(main, R.id.tv_my_following, "friend4302");
        assertNull(Msg.shown(following, "fan4303"));
    }

    /** Taps the me tab's entry and waits for the list to show the name; leaves the list open. */
    static Activity list(Activity main, int entry, String name) throws Exception {
        Msg.tap(main, entry);
        Activity list = AppStart.await(MyRelationListActivity.class, 20000);
        Msg.until(name + " listed", () -> Msg.shown(list, name) != null, 20000);
        list.finish();
        return list;
    }
}
