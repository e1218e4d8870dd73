package net.mitetec.live.mine;

import android.app.Activity;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.FamilyCreateActivity;
import net.mitetec.live.ui.mine.FamilyDetailActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyFamilyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertNotNull;

/** A family created from the me tab (cover, name, notice) and then shown as the user's family. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void createdFamilyIsMine() throws Exception {
        String phone = "13900000074";
        MainMineFragment me = Mine.meTab(phone);
        MyFamilyActivity mine = Mine.open(me.getView(), R.id.rl_family, MyFamilyActivity.class);
        FamilyCreateActivity create = Mine.open(mine, R.id.tv_create, FamilyCreateActivity.class);

        Mine.pickImage(create, R.id.iv_head);
        Mine.type(create, R.id.edit_name, "Stars");
        Mine.type(create, R.id.edit_notice, "Welcome all");
        SimpleDraweeView cover = create.findViewById(R.id.iv_head);
        Mine.until("the cover is uploaded and shown", cover::hasController, 15000);
        Mine.tap(create, R.id.tv_right);

        Activity detail = AppStart.await(FamilyDetailActivity.class, 15000);
        Mine.until("the family shows", () -> "Stars".equals(text(detail, R.id.tv_family_name)), 15000);
        Map<String, Object> family = null;
        for (Map<String, Object> f : BackendStub.rows("family")) if (((Number) f.get("familyCode")).longValue() == Mine.num(phone, "familyCode")) family = f;
        assertNotNull("the family is the user's", family);
        assertNotNull("the cover is in object storage", BackendStub.file((String) family.get("cover")));

        me = Mine.meTab(Mine.restart());
        MyFamilyActivity again = Mine.open(me.getView(), R.id.rl_family, MyFamilyActivity.class);
        Mine.until("my family shows", () -> "Stars".equals(text(again, R.id.tv_family_name)), 15000);
    }
}
