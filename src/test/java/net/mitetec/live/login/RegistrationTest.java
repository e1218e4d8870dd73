/*
 * Logs in a new number, which lands on registration, grants storage permissions, and taps the
 * avatar to open the picture picker for result with request code 188. A picked picture is handed
 * back, and the loading dialog must close once the upload reports; then a nickname and a sex are
 * entered and submitted. The main screen must open, and the backend record must hold the nickname,
 * sex 2 and an avatar whose stored bytes equal those of the picked file.
 */
package net.mitetec.live.login;

import android.Manifest;
import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mian.MainActivity;
import net.mitetec.live.ui.mian.RegistAndCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import stubs.backend.BackendStub;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user picks an avatar (uploaded to object storage), a nickname and a sex, and reaches the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void profileWithAvatarIsSaved() throws Exception {
        Activity screen = AppStart.login("13000000061");
        assertEquals(RegistAndCodeActivity.class, screen.getClass());
        // Both storage permissions are granted before the avatar tap reaches the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppStart.tap(screen, R.id.iv_head);
        ShadowActivity.IntentForResult picker = Steps.startedForResult(screen, 188);

        LocalMedia avatar = AppStart.picture();
        // picked answers the picker's intent with the chosen media.
        AppStart.picked(screen, picker.intent, avatar);
        assertTrue(Steps.waitUntil(() -> Steps.dialog() == null, 20000)); // the loading dialog closes when the upload reports

        AppStart.type(screen, R.id.edt_user_name, "Nick61");
        AppStart.tap(screen, R.id.rb_woman);
        AppStart.tap(screen, R.id.bt_regist);
        assertEquals(MainActivity.class, AppStart.await(MainActivity.class, 15000).getClass());
        Map<String, Object> user = BackendStub.user(BackendStub.userCodeOf("13000000061"));
        assertEquals("Nick61", user.get("nickname"));
        // Choosing rb_woman must be stored as sex 2.
        assertEquals(2L, ((Number) user.get("sex")).longValue());
        // Comparing the bytes checks the whole upload path: the avatar field names the stored
        // file, and its content must match the picked picture.
        assertArrayEquals(Files.readAllBytes(new File(avatar.getPath()).toPath()), BackendStub.file((String) user.get("avatar")));
    }
}
