/*
 * Covers family creation and the owner's family screens. createdFamilyIsMine creates a family
 * through the UI and finds it in the stub by the user's familyCode; the applicant and profile
 * tests seed an owned family directly and reach its settings through ownerSettings, which walks
 * from Me through my family and the family's detail. leavingCreateWhileCoverUploads leaves the
 * create page while the stub holds the cover upload back. Each test uses its own phone number and
 * family code, so rows one test seeds do not match another.
 */
package net.mitetec.live.mine;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.FamilyApplicantsListActivity;
import net.mitetec.live.ui.mine.FamilyCreateActivity;
import net.mitetec.live.ui.mine.FamilyDetailActivity;
import net.mitetec.live.ui.mine.FamilyProfileSettingActivity;
import net.mitetec.live.ui.mine.FamilySettingActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MyFamilyActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;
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

        // Picking the cover starts its upload; the drawee gets a controller once the image is set,
        // which is what the wait below polls.
        Mine.pickImage(create, R.id.iv_head);
        Mine.type(create, R.id.edit_name, "Stars");
        Mine.type(create, R.id.edit_notice, "Welcome all");
        SimpleDraweeView cover = create.findViewById(R.id.iv_head);
        Mine.until("the cover is uploaded and shown", cover::hasController, 15000);
        // tv_right submits the filled-in form.
        Mine.tap(create, R.id.tv_right);

        Activity detail = AppStart.await(FamilyDetailActivity.class, 15000);
        Mine.until("the family shows", () -> "Stars".equals(text(detail, R.id.tv_family_name)), 15000);
        Map<String, Object> family = null;
        // Scans every family row for the one whose familyCode equals the user's, comparing as
        // long; the last match wins and null means none.
        for (Map<String, Object> f : BackendStub.rows("family")) if (((Number) f.get("familyCode")).longValue() == Mine.num(phone, "familyCode")) family = f;
        assertNotNull("the family is the user's", family);
        // The cover saved on the family must be a key the stub's file store holds.
        assertNotNull("the cover is in object storage", BackendStub.file((String) family.get("cover")));

        // After a restart the family must come from the backend rather than from screens left open
        // by the creation.
        me = Mine.meTab(Mine.restart());
        MyFamilyActivity again = Mine.open(me.getView(), R.id.rl_family, MyFamilyActivity.class);
        Mine.until("my family shows", () -> "Stars".equals(text(again, R.id.tv_family_name)), 15000);
    }

    /** The owner's applicant list shows each of 12 applicants once, also after scrolling to its end loads more. */
    @Test
    public void applicantsShowOnceAfterLoadMore() throws Exception {
        String phone = "13900000174";
        long owner = Mine.otherUser(990174L, "Owl owner");
        // Ties the owner's code to this phone, so signing in with the phone signs in as the owner.
        AppStart.registered(owner, phone);
        BackendStub.setUserField(owner, "familyCode", 174075);
        BackendStub.put("family", Mine.row("familyCode", 174075, "familyName", "Owls", "familyOwner", true));
        for (int i = 1; i <= 12; i++) {
            // Twelve applicants with codes 990201 to 990212.
            BackendStub.put("family/listApplyJoinFamily", Mine.row("familyCode", 174075, "userCode", 990200 + i, "nickname", "Applicant " + i));
        }
        FamilyApplicantsListActivity applicants = Mine.open(ownerSettings(phone, "Owls"), R.id.rl_applicants, FamilyApplicantsListActivity.class);

        RecyclerView list = applicants.findViewById(R.id.rcy_view);
        Mine.until("the applicants show", () -> list.getAdapter().getItemCount() == 12, 15000);
        Mine.rows(list);
        // Calls the idle-scroll callback directly, as a scroll coming to rest at the end of the
        // list would, which is where more applicants load.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // This wait is meant to be able to time out: it gives the load up to 3 seconds to change
        // the count, and the assertion then demands 12, so applicants appended twice fail it.
        AppStart.waitUntil(() -> list.getAdapter().getItemCount() != 12, 3000);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** The owner's family profile page shows its title and the family's cover in the views its fields name. */
    @Test
    public void profileSettingShowsTitleAndCover() throws Exception {
        String phone = "13300045300";
        long owner = Mine.otherUser(990453L, "Fox owner");
        AppStart.registered(owner, phone);
        BackendStub.setUserField(owner, "familyCode", 453075);
        BackendStub.put("family", Mine.row("familyCode", 453075, "familyName", "Foxes", "familyOwner", true, "cover", "https://img.example/fox.png"));
        FamilyProfileSettingActivity profile = Mine.open(ownerSettings(phone, "Foxes"), R.id.rl_family_profile, FamilyProfileSettingActivity.class);

        // The title is compared with the string resource read through the activity.
        assertEquals(profile.getString(R.string.family_profile_setting_title), text(profile, R.id.mTvTitle));
        SimpleDraweeView head = profile.findViewById(R.id.iv_head);
        // The seeded cover is shown once the drawee has a controller.
        Mine.until("the cover shows", head::hasController, 15000);
    }

    /** Leaving the create page while its cover uploads: the upload's end finds the page gone and the app goes on. */
    @Test
    public void leavingCreateWhileCoverUploads() throws Exception {
        MainMineFragment me = Mine.meTab("13900000374");
        MyFamilyActivity mine = Mine.open(me.getView(), R.id.rl_family, MyFamilyActivity.class);
        FamilyCreateActivity create = Mine.open(mine, R.id.tv_create, FamilyCreateActivity.class);
        // Keeps the cover upload pending so it is still running when the page is left.
        BackendStub.holdUploads(); // the upload is still on its way when the page is left
        Mine.pickImage(create, R.id.iv_head);
        Mine.tap(create, R.id.iv_back);
        Mine.until("the create page is gone", create::isDestroyed, 15000);
        // Released only after the page is destroyed, so the upload ends on a page that is gone.
        BackendStub.releaseUploads();
        AppStart.await(null, 3000);
        // The Me tab's activity is still in front: the upload's end neither crashed the app nor
        // opened another screen.
        assertEquals(me.getActivity(), AppStart.current());
    }

    /** The family settings its owner opens from Me, through my family and the family's detail. */
    private static FamilySettingActivity ownerSettings(String phone, String name) throws Exception {
        MyFamilyActivity mine = Mine.open(Mine.meTab(phone).getView(), R.id.rl_family, MyFamilyActivity.class);
        // Each step waits for the family name, so the next tap acts on a screen that has loaded.
        Mine.until("my family shows", () -> name.equals(text(mine, R.id.tv_family_name)), 15000);
        FamilyDetailActivity detail = Mine.open(mine, R.id.rl_my_family, FamilyDetailActivity.class);
        Mine.until("the family shows", () -> name.equals(text(detail, R.id.tv_family_name)), 15000);
        return Mine.open(detail, R.id.img_setting, FamilySettingActivity.class);
    }
}
