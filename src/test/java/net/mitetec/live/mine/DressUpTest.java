/*
 * Checks the avatar-frame flow across the editor, the Me tab and the profile, using rows seeded in
 * the stub's myDressUp table. The test seeds two frames for the user, one of them worn, plus a
 * worn frame of another user, wears the unworn one and reads the stub rows back through dressUp to
 * see which frames are worn. The frames helper finds the frame page's list among
 * PersonalGroomFragment's child fragments and returns null until that page has a view, which is
 * why it is polled inside Mine.until.
 */
package net.mitetec.live.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.PersonalGroomFragment;
import net.mitetec.live.ui.mine.PictureFrameFragment;
import net.mitetec.live.ui.plaza.UserDetailActivity;
import net.mitetec.live.ui.plaza.UserDressListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An owned avatar frame chosen on the dress-up tab is worn, and the one worn before is taken off; the Me tab
 * shows the worn frame; the profile counts the user's frames and lists them, not another user's. */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void chosenFrameIsWorn() throws Exception {
        String phone = "13900000065";
        MainMineFragment me = Mine.meTab(phone);
        // Ids 501 and 502 belong to the user, 503 to another user; 502 starts worn so that taking
        // it off can be seen.
        BackendStub.put("myDressUp", Mine.row("userCode", Mine.user(phone), "userDressUpId", 501, "type", 1,
                "name", "Gold frame", "image", "frame.png", "dressed", false));
        BackendStub.put("myDressUp", Mine.row("userCode", Mine.user(phone), "userDressUpId", 502, "type", 1,
                "name", "Silver frame", "image", "silver.png", "dressed", true));
        // A worn frame of another user, which wearing 501 must leave worn.
        BackendStub.put("myDressUp", Mine.row("userCode", Mine.otherUser(906501, "Other65"), "userDressUpId", 503, "type", 1,
                "name", "Other frame", "image", "other.png", "dressed", true));
        EditorAndGroomActivity editor = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);
        // Tab index 1 of the editor holds PersonalGroomFragment with the frame pages.
        Mine.tab(editor.findViewById(R.id.tab_layout), 1);
        Mine.until("the frame page shows", () -> frames(Mine.fragment(editor, PersonalGroomFragment.class)) != null, 15000);
        RecyclerView frames = frames(Mine.fragment(editor, PersonalGroomFragment.class));
        Mine.until("the frame is listed", () -> Mine.item(frames, "Gold frame") != null, 15000);

        Mine.tap(Mine.item(frames, "Gold frame"));
        // Confirms the prompt that the tap on the frame opened.
        Mine.tap(Mine.dialog().findViewById(R.id.tv_comfirm));
        Mine.until("the frame is worn", () -> Boolean.TRUE.equals(dressUp(501).get("dressed")), 15000);
        assertEquals("the frame worn before is off", false, dressUp(502).get("dressed"));
        assertEquals("another user's frame stays", true, dressUp(503).get("dressed"));

        MainMineFragment again = Mine.meTab(Mine.restart());
        // The head image's tag holds the worn frame's image name, which is why the tag is compared
        // to frame.png.
        Mine.until("the Me tab shows the worn frame", () -> "frame.png".equals(again.getView().findViewById(R.id.iv_head_image).getTag()), 15000);
        // The profile is started directly with the user's code passed as an int extra.
        UserDetailActivity profile = (UserDetailActivity) AppStart.follow(new Intent(again.getActivity(), UserDetailActivity.class)
                .putExtra("userCode", (int) Mine.user(phone)), 300);
        TabLayout tabs = profile.findViewById(R.id.tab_layout);
        Mine.until("the profile tabs", () -> tabs.getTabCount() == 3, 20000);
        tabs.getTabAt(2).select();
        // The frame card is found by its exact text 2/0, whose 2 is the user's two frames, with
        // the other user's frame not counted.
        Mine.until("the frame card counts two", () -> Mine.find(profile.getWindow().getDecorView(), "2/0") != null, 20000);
        View card = Mine.find(profile.getWindow().getDecorView(), "2/0");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        Mine.tap(card);
        Activity list = AppStart.await(UserDressListActivity.class, 20000);
        assertTrue(list instanceof UserDressListActivity);
        RecyclerView mine = list.findViewById(R.id.rcy_view);
        Mine.until("my frames listed", () -> Mine.item(mine, "Silver frame") != null, 20000);
        // Mine.item returns null when no row carries the text, so the other user's frame must be
        // absent.
        assertEquals(null, Mine.item(mine, "Other frame"));
    }

    static Map<String, Object> dressUp(long userDressUpId) {
        // Linear scan of the seeded rows, comparing as long because the stored number may be boxed
        // as Integer; dressUp(501) returns the Gold frame row, and an unknown id returns null.
        for (Map<String, Object> r : BackendStub.rows("myDressUp")) if (((Number) r.get("userDressUpId")).longValue() == userDressUpId) return r;
        return null;
    }

    static RecyclerView frames(PersonalGroomFragment groom) {
        for (Fragment page : groom.getChildFragmentManager().getFragments()) {
            // Type 1 is the type given to the seeded frames; a page whose view is not yet created
            // is skipped, so the method returns null until the page is shown.
            if (page instanceof PictureFrameFragment && page.getArguments().getInt("type") == 1 && page.getView() != null) {
                return page.getView().findViewById(R.id.rcy_view);
            }
        }
        return null;
    }
}
