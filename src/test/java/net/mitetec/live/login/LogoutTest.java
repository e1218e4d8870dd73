/*
 * Logs in a seeded user, opens the settings and waits until the phone number is shown, which marks
 * the user data as loaded. It applies to close the account through two dialogs and an SMS code,
 * checks that one logoutApply row was stored, then logs out and expects the login screen with no
 * cached user.
 */
package net.mitetec.live.login;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.api.cache.CacheCenter;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.LoginBaseActivity;
import net.mitetec.live.ui.mine.SettingActivity;
import net.mitetec.live.widget.dialog.CloseAccountDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** From the settings the user applies to close the account (SMS code), then logs out to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void closeAccountThenLogOut() throws Exception {
        Steps.existingUser("13000000101");
        SettingActivity.start(AppStart.login("13000000101"), null);
        Activity settings = AppStart.await(SettingActivity.class, 20000);
        // contentEquals compares the CharSequence from the TextView without converting it to a
        // String first.
        assertTrue(Steps.waitUntil(() -> "13000000101".contentEquals(((TextView) settings.findViewById(R.id.tv_phone)).getText()), 15000));

        AppStart.tap(settings, R.id.tv_close_account);
        // The first dialog is a confirmation; only after confirming does the CloseAccountDialog
        // open.
        Steps.tap(Steps.dialog(), R.id.tv_comfirm);
        Dialog close = Steps.dialog();
        assertTrue(close instanceof CloseAccountDialog);
        // Buttons in this dialog are found by their text rather than by id.
        Steps.tap(close, settings.getString(R.string.getcode_again));
        assertTrue(Steps.waitUntil(() -> BackendStub.smsCode("13000000101") != null, 15000));
        Steps.type(close, BackendStub.smsCode("13000000101"));
        Steps.tap(close, settings.getString(R.string.confirm));
        // A new dialog that is not the close dialog marks the reply to the apply call.
        assertTrue(Steps.waitUntil(() -> Steps.dialog() != null && Steps.dialog() != close, 15000));
        assertEquals(1, BackendStub.rows("logoutApply").size());

        // That reply dialog is dismissed so it does not cover the logout entry.
        Steps.dialog().dismiss();
        AppStart.tap(settings, R.id.tv_login_out);
        // Logout also goes through a confirm dialog.
        Steps.tap(Steps.dialog(), R.id.tv_comfirm);
        assertTrue(AppStart.await(LoginBaseActivity.class, 15000) instanceof LoginBaseActivity);
        assertNull(CacheCenter.getCurrentUser());
    }
}
