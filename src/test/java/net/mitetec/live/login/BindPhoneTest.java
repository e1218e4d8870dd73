/*
 * Drives a login for a user whose backend record has bindContactMobile set to 1, then fills the
 * bind dialog with a new number and the SMS code BackendStub recorded for it, and checks the
 * stored user afterwards. Each step waits through Steps.waitUntil so the asynchronous calls can
 * finish before the next one.
 */
package net.mitetec.live.login;

import android.app.Dialog;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.widget.dialog.BindPhoneDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A user the backend asks to bind a phone (bindContactMobile 1) gets the bind dialog after login and binds one by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void bindDialogBindsPhoneByCode() throws Exception {
        // The returned value is the user's code, used at the end to read the record back from
        // BackendStub.
        long code = Steps.existingUser("13000000081", "bindContactMobile", 1L);
        AppStart.login("13000000081");
        assertTrue(Steps.waitUntil(() -> Steps.dialog() instanceof BindPhoneDialog, 12000));
        Dialog dialog = Steps.dialog();
        ((android.widget.TextView) dialog.findViewById(R.id.edt_phone)).setText("13000000082");
        // The code can only be read after the request reaches BackendStub, so the wait on smsCode
        // must come before the verify field is filled.
        Steps.tap(dialog, R.id.tv_get_code);
        assertTrue(Steps.waitUntil(() -> BackendStub.smsCode("13000000082") != null, 15000));
        ((android.widget.TextView) dialog.findViewById(R.id.edt_verify_code)).setText(BackendStub.smsCode("13000000082"));
        Steps.tap(dialog, R.id.tv_bind);
        // The dialog closing is the sign that the bind call finished; reading the user before that
        // could see the old values.
        assertTrue(Steps.waitUntil(() -> !dialog.isShowing(), 15000));
        Map<String, Object> user = BackendStub.user(code);
        assertEquals("13000000082", user.get("mobile"));
        // After binding, mobile must hold the new number and the flag must be cleared to 0.
        assertEquals(0L, ((Number) user.get("bindContactMobile")).longValue());
    }
}
