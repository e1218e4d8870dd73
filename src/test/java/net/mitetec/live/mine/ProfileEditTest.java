/*
 * Edits the profile through the editor's sub-screens and its avatar picker, then checks the
 * backend user row and what the screens read back after a restart. A second test lets a held
 * avatar upload finish after the editor is gone. A third picks a video whose avatar and cover must
 * both be saved, using a small JPEG written over the picked file and shadow metadata for two
 * paths.
 */
package net.mitetec.live.mine;

import android.Manifest;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.luck.picture.lib.entity.LocalMedia;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.NickNameEditorActivity;
import net.mitetec.live.ui.mine.ProfessionlistActivity;
import net.mitetec.live.ui.mine.SignNameEditorActivity;
import net.mitetec.live.utils.storage.StorageType;
import net.mitetec.live.utils.storage.StorageUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The profile edited (nickname, signature, profession, avatar) and read back after a restart. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void editedProfileIsReadBack() throws Exception {
        String phone = "13900000064";
        MainMineFragment me = Mine.meTab(phone);
        // Each sub-screen opens from the editor and must finish before the next one opens, so only
        // one edit is ever in flight.
        EditorAndGroomActivity editor = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);

        NickNameEditorActivity nick = Mine.open(editor, R.id.rl_nick_name, NickNameEditorActivity.class);
        Mine.type(nick, R.id.mEditContent, "Nova");
        // The nickname screen saves through tvRight, while the signature and profession screens
        // use tv_right.
        Mine.tap(nick, R.id.tvRight);
        Mine.until("the nickname screen closes", nick::isFinishing, 15000);
        SignNameEditorActivity sign = Mine.open(editor, R.id.rl_sign_name, SignNameEditorActivity.class);
        Mine.type(sign, R.id.edit_content, "Sky above");
        Mine.tap(sign, R.id.tv_right);
        Mine.until("the signature screen closes", sign::isFinishing, 15000);
        ProfessionlistActivity job = Mine.open(editor, R.id.rl_occupation, ProfessionlistActivity.class);
        Mine.type(job, R.id.edt_content, "Pilot");
        Mine.tap(job, R.id.tv_right);
        Mine.until("the profession screen closes", job::isFinishing, 15000);

        Mine.pickImage(editor, R.id.sv_head_img);
        // The wait ends as soon as avatar holds anything other than the empty string.
        Mine.until("the avatar is saved", () -> !"".equals(BackendStub.user(Mine.user(phone)).get("avatar")), 15000);

        Map<String, Object> saved = BackendStub.user(Mine.user(phone));
        assertEquals("Nova", saved.get("nickname"));
        assertEquals("Sky above", saved.get("signature"));
        assertEquals("Pilot", saved.get("profession"));
        // The saved avatar key must name a file that BackendStub holds.
        assertNotNull("the avatar is in object storage", BackendStub.file((String) saved.get("avatar")));

        // Mine.restart closes every screen and relaunches as the logged-in user; meTab then waits
        // for the statistics before the name is read.
        me = Mine.meTab(Mine.restart());
        assertEquals("Nova", text(me.getView(), R.id.tv_user_name));
        EditorAndGroomActivity again = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);
        // The profession fills in after the screen opens, so it is waited on first, and the
        // nickname and signature are checked once it has appeared.
        Mine.until("the profession is read back", () -> "Pilot".equals(text(again, R.id.tv_occupation)), 15000);
        assertEquals("Nova", text(again, R.id.tv_nick_name));
        assertEquals("Sky above", text(again, R.id.tv_sign_name));
    }

    /** Leaving the editor while the avatar uploads: the upload's end finds the page gone and the app goes on. */
    @Test
    public void leavingEditorWhileAvatarUploads() throws Exception {
        MainMineFragment me = Mine.meTab("13900000164");
        EditorAndGroomActivity editor = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);
        BackendStub.holdUploads(); // the upload is still on its way when the page is left
        Mine.pickImage(editor, R.id.sv_head_img);
        // Leaves through the back control while the upload is still held.
        Mine.tap(editor, R.id.back);
        Mine.until("the editor is gone", editor::isDestroyed, 15000);
        // Releasing the upload only after the editor is destroyed makes the upload finish on a
        // page that no longer exists.
        BackendStub.releaseUploads();
        AppStart.await(null, 3000);
        // Three seconds later, the current activity is still the one hosting the me tab.
        assertEquals(me.getActivity(), AppStart.current());
    }

    /** A video picked as the avatar is saved with the cover made from its frame, though the video's upload ends before the cover's. */
    @Test
    public void videoAvatarIsSavedWithItsCover() throws Exception {
        String phone = "13300045100";
        MainMineFragment me = Mine.meTab(phone);
        EditorAndGroomActivity editor = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);
        // The media from AppStart.picture is reused as the video: its file is overwritten with the
        // frame, and its type, name and 3000 ms duration are changed.
        LocalMedia video = AppStart.picture();
        frame(new File(video.getRealPath()));
        video.setMimeType("video/mp4");
        video.setFileName("clip.mp4");
        video.setDuration(3000);
        // the frame size the editor reads from the picked video and from its compressed copy
        for (String path : new String[]{video.getRealPath(), new File(StorageUtils.getTypeDir(StorageType.TYPE_TEMP), "clip.mp4").getAbsolutePath()}) {
            // A width and height of 8 match the 8x8 frame written by frame.
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "8");
            ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "8");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Repeats the steps of Mine.pickImage by hand so that the picked media is this video
        // instead of a new picture.
        Mine.tap(editor, R.id.sv_head_img);
        Mine.until("the gallery opens", () -> shadowOf(editor).peekNextStartedActivityForResult() != null, 15000);
        AppStart.picked(editor, shadowOf(editor).getNextStartedActivityForResult().intent, video);

        // Both fields must be set and non-empty at once, so a video upload finishing first cannot
        // pass while the cover is still unset.
        Mine.until("the video avatar is saved with its cover", () -> {
            Map<String, Object> u = BackendStub.user(Mine.user(phone));
            return u.get("videoAvatar") != null && !"".equals(u.get("videoAvatar"))
                    && u.get("videoAvatarCover") != null && !"".equals(u.get("videoAvatarCover"));
        }, 15000);
        // The cover key must also name a file that BackendStub holds.
        assertNotNull("the cover is in object storage", BackendStub.file((String) BackendStub.user(Mine.user(phone)).get("videoAvatarCover")));
    }

    /** Writes the video's one frame: an 8x8 JPEG whose EXIF says "upright" (Glide asks no EXIF library then, and none is here). */
    private static void frame(File file) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // An 8x8 ARGB bitmap compressed to JPEG at quality 90 provides the image body.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] body = jpeg.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 1, 0, 0, 0, 0, 0, 0};
        // The header array is written first, and the body follows from its third byte, so the
        // body's first two bytes are replaced by the start of the header array.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(exif);
            out.write(body, 2, body.length - 2);
        }
    }
}
