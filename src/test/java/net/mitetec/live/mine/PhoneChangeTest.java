package net.mitetec.live.mine;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.PhoneBindActivity_1;
import net.mitetec.live.ui.mine.PhoneVerificationActivity;
import net.mitetec.live.ui.mine.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;

/** From the settings: the bound phone's code opens the bind screen, a new phone is bound by its code; a minute later
 * the code countdowns of both closed screens have not crashed the app. */
@RunWith(RobolectricTestRunner.class)
public class PhoneChangeTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void phoneChangedAndCountdownsEndWithTheirScreens() throws Exception {
        String phone = "13900000008", next = "13900000018";
        SettingActivity settings = SettingsTest.settings(Mine.meTab(phone), phone);
        long user = Mine.user(phone);
        List<Throwable> errors = new ArrayList<>();
        // errors the app leaves to RxJava's global handler (a crash on a device)
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            PhoneVerificationActivity verify = Mine.open(settings, R.id.rl_phone_bind, PhoneVerificationActivity.class);
            code(verify, phone);
            Mine.type(verify, R.id.edt_verify_code, BackendStub.smsCode(phone));
            Mine.tap(verify, R.id.btn_go);
            Activity bind = AppStart.await(PhoneBindActivity_1.class, 15000);
            Mine.type(bind, R.id.edt_phoneinput, next);
            code(bind, next);
            Mine.type(bind, R.id.edt_getcode, BackendStub.smsCode(next));
            Mine.type(bind, R.id.edt_getpw, "pass1234");
            Mine.tap(bind, R.id.btn_quick_setting_next);
            Mine.until("the new phone is bound", () -> BackendStub.userCodeOf(next) == user, 15000);
            Mine.until("both screens are closed", () -> verify.isDestroyed() && bind.isDestroyed(), 15000);
            AppStart.await(null, 62000);
            assertEquals(SettingActivity.class, AppStart.current().getClass());
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    // Taps the screen's get-code control and waits until the stand-in has sent a new code to the phone.
    private static void code(Activity screen, String phone) throws Exception {
        String sent = BackendStub.smsCode(phone);
        Mine.tap(screen, R.id.tv_get_code);
        Mine.until("the code is sent", () -> BackendStub.smsCode(phone) != null && !BackendStub.smsCode(phone).equals(sent), 15000);
    }
}
