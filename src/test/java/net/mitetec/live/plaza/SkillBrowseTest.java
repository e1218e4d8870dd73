/*
 * Seeds a provider, a verified skill of theirs and an order carrying a review. The buyer then
 * walks the skill screens: the provider list in CommendSkillActivity, the provider's
 * UserSkillDetailActivity with the review and its count, and the full list in
 * UserAppraiseListActivity. user and skill are row builders that return backend ids, and
 * TakeOrderTest reuses skill.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.plaza.CommendSkillActivity;
import net.mitetec.live.ui.plaza.SkillListFragment;
import net.mitetec.live.ui.plaza.UserAppraiseListActivity;
import net.mitetec.live.ui.plaza.UserSkillDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A skill's providers, a provider's skill page with its reviews, and the full review list. */
@RunWith(RobolectricTestRunner.class)
public class SkillBrowseTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /** A user the backend knows, by userCode; returns its id. */
    static Object user(long userCode, String nickname) {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userCode", userCode);
        user.put("nickname", nickname);
        user.put("avatar", "");
        // The backend assigns the id; callers link other rows to it as userId or anchorUserId.
        return BackendStub.put("user", user).get("id");
    }

    /** A provider's verified skill (with more fields, name and value pairs); returns its userSkillId. */
    static Object skill(long userCode, Object userId, int skillId, String name, int price, Object... more) {
        Map<String, Object> skill = new LinkedHashMap<>();
        skill.put("skillId", skillId);
        skill.put("skillName", name);
        skill.put("userCode", userCode);
        skill.put("userId", userId);
        skill.put("feeScale", price);
        // The fee and the price after discount are both set to price.
        skill.put("priceAfterDiscount", price);
        skill.put("unit", "局");
        // more is read as name, value pairs: skill(..., "status", 1) puts status 1. An odd count
        // throws ArrayIndexOutOfBoundsException, and a non-String name throws ClassCastException.
        for (int i = 0; i < more.length; i += 2) skill.put((String) more[i], more[i + 1]);
        return BackendStub.put("userSkill", skill).get("id");
    }

    @Test
    public void providersOfASkillAndTheirReviews() throws Exception {
        Object provider = user(905800L, "provider58");
        user(905801L, "buyer58");
        skill(905800L, provider, 9058, "Singing58", 20);
        Map<String, Object> review = new LinkedHashMap<>();
        // The review lives on an order row from the buyer (userCode) to the provider
        // (anchorUserId), with its score and remark.
        review.put("userCode", 905801L);
        review.put("anchorUserId", provider);
        review.put("status", 5);
        review.put("score", 5);
        review.put("remark", "great singer");
        BackendStub.put("order", review);
        Plaza.user("13500005801");

        // Opens the skill screen by the skill row's id and name (9058, Singing58).
        FragmentActivity skills = (FragmentActivity) AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), CommendSkillActivity.class)
                .putExtra("skillId", 9058).putExtra("skillName", "Singing58"), 300);
        // list is null until the first page exists, so it's checked before each item lookup.
        Plaza.until("the providers show", () -> list(skills) != null && Plaza.item(list(skills), "provider58") != null, 20000);
        Plaza.tap(Plaza.item(list(skills), "provider58"));
        Activity detail = AppStart.await(UserSkillDetailActivity.class, 20000);
        // The review arrives after the page opens, so the whole window is polled for its text.
        Plaza.until("the skill page shows the review", () -> Plaza.shows(detail.getWindow().getDecorView(), "great singer"), 20000);
        assertEquals("Singing58", Plaza.textOf(detail, R.id.tv_skill_name));
        // The review heading carries the count of one review.
        assertTrue(Plaza.shows(detail.getWindow().getDecorView(), "用户评价（1）"));

        // tv_more_appraise leads to the full review list.
        Plaza.tap(detail, R.id.tv_more_appraise);
        Activity reviews = AppStart.await(UserAppraiseListActivity.class, 20000);
        Plaza.until("the review list shows the review", () -> Plaza.item(reviews.findViewById(R.id.rcyView), "great singer") != null, 20000);
    }

    /** The first page (recommended providers) of the skill screen, or null before it shows. */
    private static RecyclerView list(FragmentActivity skills) {
        // Only a SkillListFragment with a view and page_type 0 counts; other pages are skipped.
        for (Fragment page : skills.getSupportFragmentManager().getFragments()) {
            if (page instanceof SkillListFragment && page.getView() != null && page.getArguments().getInt("page_type") == 0) {
                return page.getView().findViewById(R.id.rcy_view);
            }
        }
        return null;
    }
}
