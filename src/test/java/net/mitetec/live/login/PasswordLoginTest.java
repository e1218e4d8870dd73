/*
 * Moves from the login screen to the phone login and then to the password login, types a number
 * and a password, and submits. The number is new to BackendStub, so the expected landing is
 * registration, and the cached user must match the backend user code for that number.
 */
package net.mitetec.live.login;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginPhoneActivity;
import net.mitetec.live.ui.mian.LoginPswActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** From the phone login the user switches to the password login; phone and password log in (a new phone goes on to registration). */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void phoneAndPasswordLogIn() throws Exception {
        // Each screen is awaited before it is tapped, because a tap only opens the next activity
        // and does not wait for it.
        AppStart.tap(Steps.loginScreen(), R.id.tv_phone);
        AppStart.tap(AppStart.await(LoginPhoneActivity.class, 20000), R.id.txt_select_psw_login);
        Activity screen = AppStart.await(LoginPswActivity.class, 20000);
        AppStart.type(screen, R.id.et_phone, "13000000031");
        AppStart.type(screen, R.id.et_password, "pass1234");
        AppStart.tap(screen, R.id.btn_login);
        assertTrue(Steps.waitUntil(() -> AppStart.current() instanceof RegistAndCodeActivity, 15000));
        assertEquals(BackendStub.userCodeOf("13000000031"), CacheCenter.getCurrentUser().getUserCode());
    }
}
