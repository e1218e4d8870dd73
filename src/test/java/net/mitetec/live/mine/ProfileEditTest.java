package net.mitetec.live.mine;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.EditorAndGroomActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.ui.mine.NickNameEditorActivity;
import net.mitetec.live.ui.mine.ProfessionlistActivity;
import net.mitetec.live.ui.mine.SignNameEditorActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubs.backend.BackendStub;

import static net.mitetec.live.mine.Mine.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
        EditorAndGroomActivity editor = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);

        NickNameEditorActivity nick = Mine.open(editor, R.id.rl_nick_name, NickNameEditorActivity.class);
        Mine.type(nick, R.id.mEditContent, "Nova");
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
        Mine.until("the avatar is saved", () -> !"".equals(BackendStub.user(Mine.user(phone)).get("avatar")), 15000);

        Map<String, Object> saved = BackendStub.user(Mine.user(phone));
        assertEquals("Nova", saved.get("nickname"));
        assertEquals("Sky above", saved.get("signature"));
        assertEquals("Pilot", saved.get("profession"));
        assertNotNull("the avatar is in object storage", BackendStub.file((String) saved.get("avatar")));

        me = Mine.meTab(Mine.restart());
        assertEquals("Nova", text(me.getView(), R.id.tv_user_name));
        EditorAndGroomActivity again = Mine.open(me.getView(), R.id.rl_editor_and_groom, EditorAndGroomActivity.class);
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
        Mine.tap(editor, R.id.back);
        Mine.until("the editor is gone", editor::isDestroyed, 15000);
        BackendStub.releaseUploads();
        AppStart.await(null, 3000);
        assertEquals(me.getActivity(), AppStart.current());
    }
}
