package net.mitetec.live.mine;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.MainMineFragment_5;
import net.mitetec.live.ui.mine.PersonalGroomFragment;
import net.mitetec.live.ui.mine.PictureFrameFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** Job 65: an owned avatar frame chosen on the dress-up tab is worn. */
@RunWith(RobolectricTestRunner.class)
public class DressUpTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void chosenFrameIsWorn() throws Exception {
        String phone = "13900000065";
        MainMineFragment_5 me = Mine.meTab(phone);
        BackendStub.put("myDressUp", Mine.row("userCode", Mine.user(phone), "userDressUpId", 501, "type", 1,
                "name", "Gold frame", "image", "frame.png", "dressed", false));
        EditorAndGroomActivity editor = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);
        Mine.tab(editor.findViewById(R.id.tab_layout), 1);
        Mine.until("the frame page shows", () -> frames(Mine.fragment(editor, PersonalGroomFragment.class)) != null, 15000);
        RecyclerView frames = frames(Mine.fragment(editor, PersonalGroomFragment.class));
        Mine.until("the frame is listed", () -> Mine.item(frames, "Gold frame") != null, 15000);

        Mine.tap(Mine.item(frames, "Gold frame"));
        Mine.tap(Mine.dialog().findViewById(R.id.tv_comfirm));
        Mine.until("the frame is worn", () -> Mine.item(frames, Mine.string(R.string.inuse_1)) != null, 15000);
        assertEquals(true, BackendStub.rows("myDressUp").get(0).get("dressed"));
    }

    static RecyclerView frames(PersonalGroomFragment groom) {
        for (Fragment page : groom.getChildFragmentManager().getFragments()) {
            if (page instanceof PictureFrameFragment && page.getArguments().getInt("type") == 1 && page.getView() != null) {
                return page.getView().findViewById(R.id.rcy_view);
            }
        }
        return null;
    }
}
