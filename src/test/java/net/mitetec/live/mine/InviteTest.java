/*
 * A second user provides an inviter code, and the logged-in user's own code must appear on the
 * invite screen. That inviter code is then bound through btn_confirm and checked in the backend
 * user row, and tapping share must open a MyShareDialog.
 */
package net.mitetec.live.mine;

import net.mitetec.live.R;
import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.mine.InviteFriendActivity;
import net.mitetec.live.ui.mine.MainMineFragment;
import net.mitetec.live.widget.dialog.MyShareDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendStub;

/** The invite screen shows the user's code, binds an inviter's code, and shares an invite link. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    @Test
    public void inviteCodeShownBoundAndShared() throws Exception {
        String phone = "13900000072";
        // otherUser sets invitationCode to "I" followed by the userCode, so this yields I720001.
        String code = (String) BackendStub.user(Mine.otherUser(720001, "Inviter")).get("invitationCode");
        MainMineFragment me = Mine.meTab(phone);
        InviteFriendActivity invite = Mine.open(me.getView(), R.id.rl_inviting_friends, InviteFriendActivity.class);
        // Read only after meTab has logged the phone in, which is when Mine.user can resolve its
        // userCode.
        String mine = (String) BackendStub.user(Mine.user(phone)).get("invitationCode");
        Mine.until("my code shows", () -> mine.equals(Mine.text(invite, R.id.tv_my_code)), 15000);

        Mine.type(invite, R.id.et_input_code, code);
        Mine.tap(invite, R.id.btn_confirm);
        // Polls the backend row instead of the screen, so the check passes only once the bind has
        // actually reached BackendStub.
        Mine.until("the inviter is bound", () -> code.equals(BackendStub.user(Mine.user(phone)).get("inviterCode")), 15000);

        Mine.tap(invite, R.id.tv_share);
        Mine.until("the share sheet opens", () -> Mine.dialog() instanceof MyShareDialog, 15000);
    }
}
