/*
 * Seeds a skill open for verification, plus a signed-up user with a completed profile and one
 * follow. It then goes from the Me tab to the skill verification list and picks a video through a
 * faked gallery result. The test waits for the userSkill row the app sends and checks that it ties
 * the signed-in user, the skill's screenshot, the stored video and its length in seconds together.
 */
package net.mitetec.live.plaza;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.SkillCertificationListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Skill verification from the Me tab: a skill picked, its video uploaded to object storage and sent for review. */
@RunWith(RobolectricTestRunner.class)
public class SkillVerifyTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void skillVerificationUploadsTheVideo() throws Exception {
        Map<String, Object> skill = new LinkedHashMap<>();
        skill.put("name", "Guitar62");
        skill.put("gameScreenshot", "shot62.png");
        skill.put("status", 0);
        Object skillId = BackendStub.put("skill", skill).get("id");
        // A registered user with a completed profile and one follow, a count the Me tab shows once it has the statistic.
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userCode", 906201L);
        user.put("nickname", "u13500006201");
        user.put("sex", 1L);
        user.put("mobile", "13500006201");
        user.put("profileCompleted", true);
        user.put("rongCloudToken", "t13500006201");
        Object userId = BackendStub.put("user", user).get("id");
        // Gives the account with userCode 906201 the user row's id as userId, the id the follow
        // row below is keyed by.
        BackendStub.setUserField(906201L, "userId", userId);
        Map<String, Object> follow = new LinkedHashMap<>();
        follow.put("userId", userId);
        follow.put("targetId", 906200L);
        BackendStub.put("follow", follow);
        long me = Plaza.user("13500006201");
        Activity main = AppStart.current();
        // Child 4 of the bottom navigation is the Me tab.
        Plaza.tap(((ViewGroup) main.findViewById(R.id.navigation)).getChildAt(4));
        Plaza.until("the Me tab shows", () -> main.findViewById(R.id.rl_id_certificate) != null, 20000);
        // Waiting for the follow count of 1 makes sure the tab has loaded its data before the tap.
        Plaza.until("the Me tab shows my counts", () -> "1".equals(Plaza.textOf(main, R.id.tv_my_following_num)), 20000);
        Plaza.tap(main, R.id.rl_id_certificate);
        Activity skills = AppStart.await(SkillCertificationListActivity.class, 20000);
        RecyclerView list = skills.findViewById(R.id.rcy_view);
        Plaza.until("the skills show", () -> Plaza.item(list, "Guitar62") != null, 20000);

        Plaza.tap(Plaza.item(list, "Guitar62").findViewById(R.id.rl_item));
        // Runs pending main-looper work so the gallery start is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(skills).getNextStartedActivityForResult();
        assertNotNull("the video gallery opens", picker);
        // A picture result turned into a video: mime type video/mp4 and a 5000 ms duration.
        LocalMedia video = AppStart.picture();
        video.setMimeType("video/mp4");
        video.setDuration(5000);
        AppStart.picked(skills, picker.intent, video);
        Plaza.until("the verification is sent", () -> Plaza.row("userSkill", "skillId", skillId) != null, 20000);

        Map<String, Object> sent = Plaza.row("userSkill", "skillId", skillId);
        assertEquals(me, Plaza.num(sent.get("userCode")));
        // The screenshot is carried over from the skill row.
        assertEquals("shot62.png", sent.get("gameScreenshot"));
        // voiceIntroduction holds the uploaded video's object key.
        assertNotNull("the video is in object storage", BackendStub.file((String) sent.get("voiceIntroduction")));
        // voiceSeconds is the duration in seconds: 5000 ms gives 5.
        assertEquals(5, Plaza.num(sent.get("voiceSeconds")));
    }
}
