/*
 * Checks the settings screens, feedback and customer service reached from the me tab, reading
 * state back from BackendStub's user rows. One test turns on a notification, an effect and an
 * invisibility setting, restarts, and checks they are still on. Another sends feedback, finds it
 * in the records list and opens the service chat; the last leaves the materials page while an
 * upload is held back. The settings helper opens SettingActivity and waits for its phone text, and
 * each test starts from it.
 */
package net.mitetec.live.mine;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.EffectSettngActivity;
import net.mitetec.live.ui.mine.FeedbackActivity;
import net.mitetec.live.ui.mine.FeedbackRecordActivity;
import net.mitetec.live.ui.mine.InvisibilitySettngActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.MaterialLibActivity;
import net.mitetec.live.ui.mine.NotifySettngActivity;
import net.mitetec.live.ui.mine.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings (a changed setting stays after a restart), feedback and customer service. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Runs once for the class; each test logs in a phone of its own, so settings changed by one do
     * not show in another.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void changedSettingsStayAfterRestart() throws Exception {
        String phone = "13900000075";
        SettingActivity settings = settings(Mine.meTab(phone), phone);
        NotifySettngActivity notify = Mine.open(settings, R.id.rl_push_setting, NotifySettngActivity.class);
        // Tapping the new-fans row turns its checkbox on and writes newFollowerNotify true to the
        // user's row.
        Mine.tap(notify, R.id.mRlNewFansNotify);
        Mine.until("new follower alerts are on", () -> ((CheckBox) notify.findViewById(R.id.mCbNewFansNotify)).isChecked(), 15000);
        assertEquals(true, BackendStub.user(Mine.user(phone)).get("newFollowerNotify"));
        notify.finish();
        EffectSettngActivity effects = Mine.open(settings, R.id.rl_effect_setting, EffectSettngActivity.class);
        // The font size toggle is checked only after the restart, where cb_font_size must be on.
        Mine.tap(effects, R.id.ll_font_size);
        effects.finish();
        InvisibilitySettngActivity invisible = Mine.open(settings, R.id.rl_invisibility_setting, InvisibilitySettngActivity.class);
        Mine.tap(invisible, R.id.rl_listVip);
        Mine.until("hidden from the VIP list", () -> Boolean.TRUE.equals(BackendStub.user(Mine.user(phone)).get("hideInfo")), 15000);

        // The result of Mine.restart() goes to meTab and settings opens again from the new me tab,
        // so every check below reads state loaded anew.
        settings = settings(Mine.meTab(Mine.restart()), phone);
        Activity notifyAgain = Mine.open(settings, R.id.rl_push_setting, NotifySettngActivity.class);
        assertTrue("new follower alerts stay on", ((CheckBox) notifyAgain.findViewById(R.id.mCbNewFansNotify)).isChecked());
        notifyAgain.finish();
        Activity effectsAgain = Mine.open(settings, R.id.rl_effect_setting, EffectSettngActivity.class);
        assertTrue("big font stays on", ((CheckBox) effectsAgain.findViewById(R.id.cb_font_size)).isChecked());
    }

    @Test
    public void feedbackIsRecordedAndServiceChatOpens() throws Exception {
        String phone = "13900000175";
        // Customer service is user 888001; the chat opened at the end must carry that code as its
        // targetId.
        BackendStub.put("user/getCustomService", Mine.row("userCode", 888001, "nickname", "Helper"));
        MainMineFragment me = Mine.meTab(phone);
        SettingActivity settings = settings(me, phone);
        FeedbackActivity feedback = Mine.open(settings, R.id.rl_feedback, FeedbackActivity.class);
        Mine.type(feedback, R.id.edit_content, "The gift list is slow");
        Mine.tap(feedback, R.id.btn_submit);
        // The feedback screen finishing marks the submit as done.
        Mine.until("the feedback is sent", feedback::isFinishing, 15000);
        // Settings is finished so the me tab's view can be used again for the records row.
        settings.finish();

        FeedbackRecordActivity records = Mine.open(me.getView(), R.id.rl_operation_record, FeedbackRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rcy_view);
        // The records list must show the exact text that was sent.
        Mine.until("the feedback is listed", () -> Mine.item(list, "The gift list is slow") != null, 15000);
        records.finish();

        Mine.tap(me.getView(), R.id.rl_my_customer_service);
        Mine.until("the chat with customer service opens", () -> "888001".equals(AppStart.current().getIntent().getStringExtra("targetId")), 15000);
    }

    /** Opens the settings from the me tab and waits until they have loaded. */
    static SettingActivity settings(MainMineFragment me, String phone) throws Exception {
        SettingActivity settings = Mine.open(me.getView(), R.id.rl_control_setting, SettingActivity.class);
        // Loaded means tv_phone shows the logged-in phone.
        Mine.until("the settings load", () -> phone.equals(Mine.text(settings, R.id.tv_phone)), 15000);
        return settings;
    }

    /** Leaving the materials page while a second picked image uploads: the upload's end finds the page gone and the app goes on. */
    @Test
    public void leavingMaterialsWhileUploading() throws Exception {
        String phone = "13900000275";
        SettingActivity settings = settings(Mine.meTab(phone), phone);
        MaterialLibActivity materials = Mine.open(settings, R.id.rl_material_lib, MaterialLibActivity.class);
        Mine.pickImage(materials, R.id.iv_select_material); // a first material, kept
        // The first upload is not held, so its loading dialog going away marks it done.
        Mine.until("the first material is kept", () -> Mine.dialog() == null, 15000);
        AppStart.await(null, 1000); // the user picks again a while later
        BackendStub.holdUploads(); // the next upload is still on its way when the page is left
        Mine.pickImage(materials, R.id.iv_select_material);
        Mine.dialog().onBackPressed(); // the back key closes the loading dialog first
        Mine.tap(materials, R.id.back);
        Mine.until("the materials page is gone", materials::isDestroyed, 15000);
        // Uploads are released only after the page is destroyed, so the held upload ends with no
        // page left.
        BackendStub.releaseUploads();
        AppStart.await(null, 3000);
        // Three seconds later settings is still the current activity.
        assertEquals(settings, AppStart.current());
    }
}
