/*
 * Logs in a seeded user, opens the settings, waits for the phone number to show, then opens the
 * password reset screen. It asks for an SMS code, reads the code BackendStub recorded for the
 * number, types it with a new password and submits. The screen must finish, a success toast must
 * appear, and the backend record must report hasPwd true.
 */
package net.mitetec.live.login;

import android.app.Activity;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.PasswordResetActivity;
import net.mitetec.live.ui.mine.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the settings a user with a phone gets an SMS code and sets a new password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void smsCodeSetsNewPassword() throws Exception {
        long code = Steps.existingUser("13000000071");
        SettingActivity.start(AppStart.login("13000000071"), null);
        Activity settings = AppStart.await(SettingActivity.class, 20000);
        // Waiting for the number to show keeps the reset from starting before the user data is
        // loaded.
        assertTrue(Steps.waitUntil(() -> "13000000071".contentEquals(((TextView) settings.findViewById(R.id.tv_phone)).getText()), 15000));
        AppStart.tap(settings, R.id.rl_login_pw);
        Activity reset = AppStart.await(PasswordResetActivity.class, 20000);
        AppStart.tap(reset, R.id.tv_getCode);
        // The code exists only after the get-code request reaches BackendStub, so it is read after
        // this wait.
        assertTrue(Steps.waitUntil(() -> BackendStub.smsCode("13000000071") != null, 15000));
        AppStart.type(reset, R.id.edt_verifyCode, BackendStub.smsCode("13000000071"));
        AppStart.type(reset, R.id.edt_pw, "abc12345");
        AppStart.tap(reset, R.id.btn_go);
        assertTrue(Steps.waitUntil(reset::isFinishing, 15000));
        assertEquals(reset.getString(R.string.password_reset_success), Steps.toast());
        // Comparing with true boxes it to Boolean.TRUE, so a missing field fails as null.
        assertEquals(true, BackendStub.user(code).get("hasPwd"));
    }
}
