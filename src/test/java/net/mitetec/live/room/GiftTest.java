package net.mitetec.live.room;

import android.view.View;
import android.widget.TextView;

import net.mitetec.live.R;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The room gift's wallet rule (a gift that is sent is in RoomRunTest): the cost is price x count x receivers; a gift to
 * everyone on the mic that costs more than my gold offers a recharge and sends nothing, though one receiver's share would fit. */
public class GiftTest extends RoomTestBase {
    @Test
    public void giftBeyondTheWalletOffersRecharge() throws Exception {
        BackendStub.put("gift", row("name", "Rose", "gold", 20, "image", "rose.png"));
        long id = Room.room(990020);
        Room.seated(id, 1, 990020, "Host20");
        Room.seated(id, 2, 990120, "Guest20");
        Room.login("13200000020");
        long me = Room.me("13200000020");
        BackendStub.setGold(me, 30);
        ChatroomActivity room = Room.open(id);
        Room.expect("both seats shown", () -> net.mitetec.live.app.service.ChatroomService.getSeats().get(1).mUser != null);

        View panel = Room.giftPanel(room);
        Room.expect("my 30 gold in the panel", () -> "30".equals(((TextView) panel.findViewById(R.id.tv_coin)).getText().toString()));
        Room.click(panel.findViewById(R.id.tv_allmic_2));
        Room.pick(panel, "Rose");
        Room.pause();
        Room.click(panel.findViewById(R.id.tv_send_gift));

        String offer = room.getString(R.string.chatroom_gift_2_content, room.getString(R.string.chatroom_gift_2_gold));
        Room.expect("the recharge offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Room.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(offer));
        assertEquals(30, Room.gold(me));
        assertTrue(BackendStub.rows("giftLog").stream().noneMatch(r -> r.get("fromUserId").equals(Room.user(me).get("id"))));
    }
}
