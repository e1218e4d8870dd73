/*
 * Seeds a room and, after login, renames the user on the backend so both contain the keyword. It
 * then opens search from the rooms tab and submits the keyword through the editor's search action.
 * pages() orders the result fragments by their "index" argument, so the test reads users at 0 and
 * rooms at 2, waits until both lists fill, checks each holds just the one match, and checks the
 * pager moved to the rooms page.
 */
package net.mitetec.live.rooms;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.MainChatroomBaseFragment;
import net.mitetec.live.ui.plaza.SearchActivity;
import net.mitetec.live.ui.plaza.fragment.SearchResultFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import stubs.backend.BackendStub;

import static net.mitetec.live.rooms.Rooms.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rooms tab's search finds users and rooms by a keyword. */
@RunWith(RobolectricTestRunner.class)
public class SearchRoomsTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void keywordFindsUsersAndRooms() throws Exception {
        Rooms.catalog();
        // The keyword is later typed in lowercase, so the checks below hold only if matching
        // ignores case.
        BackendStub.put("room", row("name", "Seekable lounge", "roomType", 1, "tagId", Rooms.TAG_CHAT, "ownerCode", 990013));
        Activity main = AppStart.loginRegistered("13100000013");
        // Set after loginRegistered, which gives a new user the nickname "u" + phone at
        // registration; done earlier, that would overwrite it.
        BackendStub.setUserField(BackendStub.userCodeOf("13100000013"), "nickname", "Seekable user");
        Rooms.fragment(main, MainChatroomBaseFragment.class).getView().findViewById(R.id.tv_search).performClick();
        Activity search = AppStart.await(SearchActivity.class, 15000);
        EditText box = search.findViewById(R.id.edit_search);
        box.setText("seekable");
        // Submits the text as the keyboard's search key does.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        List<SearchResultFragment> tabs = pages(search);
        // Waits on both lists together, up to 15 seconds, since each result page loads on its own.
        assertTrue("users and rooms found", Rooms.waitUntil(() -> !Rooms.names(tabs.get(2).getView(), R.id.rcy_view).isEmpty()
                && !Rooms.names(tabs.get(0).getView(), R.id.rcy_view).isEmpty(), 15000));
        // singletonList demands exactly one row, so nothing else on the shared backend may contain
        // the keyword.
        assertEquals(Collections.singletonList("Seekable user"), Rooms.names(tabs.get(0).getView(), R.id.rcy_view));
        assertEquals(Collections.singletonList("Seekable lounge"), Rooms.names(tabs.get(2).getView(), R.id.rcy_view));
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) search.findViewById(R.id.vp_view)).getCurrentItem());
    }

    /** The result pages in tab order (users, posts, rooms). */
    @SuppressWarnings("unchecked")
    static List<SearchResultFragment> pages(Activity search) {
        List<SearchResultFragment> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) search).getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchResultFragment) out.add((SearchResultFragment) f);
        }
        // Fragment manager order need not be tab order; sorting by index turns pages with indexes
        // 2, 0, 1 into 0, 1, 2.
        out.sort(java.util.Comparator.comparingInt(f -> f.getArguments().getInt("index")));
        return out;
    }
}
