/*
 * Each test seeds or creates a user with one field value and checks where login, or a later
 * launch, takes the app. An unset sex sends each start back to registration, sex 3 leads to the
 * sex choice screen, and bindContactMobile 2 gives a bind dialog that can be cancelled.
 */
package net.mitetec.live.login;

import android.app.Activity;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.RegistActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;
import net.mitetec.live.widget.dialog.BindPhoneDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Where a login leads by the user's sex and bindContactMobile (LoginActivityPresenter, MainPresenter, the Me tab). */
@RunWith(RobolectricTestRunner.class)
public class LoginBranchesTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void sexUnsetAtStartReopensRegistration() throws Exception {
        // A fresh phone has no sex set, so the login itself lands on registration, and the
        // relaunch must land there again.
        assertTrue(AppStart.login("13000000131") instanceof RegistAndCodeActivity);
        AppStart.launch(0);
        assertTrue(AppStart.await(RegistAndCodeActivity.class, 15000) instanceof RegistAndCodeActivity);
    }

    @Test
    public void sex3OpensSexChoiceFromTheMeTab() throws Exception {
        long code = Steps.existingUser("13000000132", "sex", 3L);
        Activity landed = AppStart.login("13000000132"); // the main screen, or already the sex choice it opens
        assertTrue(landed instanceof MainActivity || landed instanceof RegistActivity);
        // Whichever screen login returned, the sex choice must appear within the wait.
        Activity regist = AppStart.await(RegistActivity.class, 15000);
        assertTrue(regist instanceof RegistActivity);
        // Choosing man and submitting must store sex 1 and close the screen.
        AppStart.tap(regist, R.id.rb_man);
        AppStart.tap(regist, R.id.bt_regist);
        assertTrue(Steps.waitUntil(regist::isFinishing, 20000));
        assertEquals(1L, ((Number) BackendStub.user(code).get("sex")).longValue());
    }

    @Test
    public void bindContactMobile2GivesCancelableBindDialog() throws Exception {
        Steps.existingUser("13000000133", "bindContactMobile", 2L);
        assertTrue(AppStart.login("13000000133") instanceof MainActivity);
        assertTrue(Steps.waitUntil(() -> Steps.dialog() instanceof BindPhoneDialog, 12000));
        // The dialog must report itself cancelable at this flag value, so the back key can close
        // it.
        assertTrue(shadowOf(Steps.dialog()).isCancelable());
    }
}
