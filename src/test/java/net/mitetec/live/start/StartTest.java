/*
 * Runs AppStart.backend() once for the class, then launches the app through AppStart and asserts
 * that the activity reached is exactly LoginBaseActivity.
 */
package net.mitetec.live.start;

import android.app.Activity;

import net.mitetec.live.ui.mian.LoginBaseActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A start on a new install: SplashActivity, then MainActivity, then the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void newInstallReachesLogin() throws Exception {
        Activity screen = AppStart.launch(8000);
        // Compares exact classes, so even a subclass of LoginBaseActivity fails.
        assertEquals(LoginBaseActivity.class, screen.getClass());
    }
}
