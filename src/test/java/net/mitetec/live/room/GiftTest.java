package net.mitetec.live.room;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;

import net.mitetec.live.R;
import net.mitetec.live.app.service.ChatroomService;
import net.mitetec.live.im.message.ChatroomGiftMessage;
import net.mitetec.live.model_contract.model.ChatroomModel;
import net.mitetec.live.ui.chatroom.ChatroomActivity;
import net.mitetec.live.widget.dialog.ChatroomGiftDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.backend.BackendStub;

import static net.mitetec.live.room.Room.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room gift's wallet rule (a gift that is sent is in RoomRunTest): the cost is price x count x receivers; a gift to
 * everyone on the mic that costs more than my gold offers a recharge and sends nothing, though one receiver's share would fit.
 * Big gift animations play one after another, past a gift whose animation is still downloading. */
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

    /** The room gift panel's gift and bag titles show which tab is picked, in colours that can be seen. */
    @Test
    public void giftPanelTabTitlesShowThePickedTab() throws Exception {
        long id = Room.room(1330045510L);
        Room.login("13300045510");
        ChatroomActivity room = Room.open(id);
        AppComponent app = ArmsUtils.obtainAppComponentFromContext(room);
        Dialog panel = new ChatroomGiftDialog(room, new ChatroomModel(app.repositoryManager()), room, app.rxErrorHandler()) {
        };
        panel.show();
        TextView gift = panel.findViewById(R.id.tv_gift), bag = panel.findViewById(R.id.tv_bag);
        Room.click(bag);
        assertEquals(255, Color.alpha(bag.getCurrentTextColor()));
        assertEquals(255, Color.alpha(gift.getCurrentTextColor()));
        assertNotEquals(gift.getCurrentTextColor(), bag.getCurrentTextColor());
        panel.dismiss();
    }

    /** Another user's gifts come in while one gift's animation (not on the file host yet) is still downloading: a second
     * gift of that kind waits aside like the first, and the gift behind it plays. */
    @Test
    public void giftsBehindOneStillDownloadingPlay() throws Exception {
        String files = System.getProperty("live.baseUrl").replace("/api/", "/files/gifts/");
        for (String name : new String[]{"heart", "star"}) {
            new OkHttpClient().newCall(new Request.Builder().url(files + name + ".svga")
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), name)).build()).execute().close();
        }
        long id = Room.room(990220);
        Room.login("13200000220");
        ChatroomActivity room = Room.open(id);
        SVGAImageView view = room.getSvgaGiftView();
        bigGift(files + "heart.svga");
        assertTrue("the heart plays once downloaded", plays(view, "heart"));
        Room.pause();
        bigGift(files + "star.svga");
        assertTrue("the star plays once downloaded", plays(view, "star"));
        Room.pause();
        bigGift(files + "comet.svga");
        Room.pause();

        bigGift(files + "heart.svga");
        bigGift(files + "comet.svga");
        bigGift(files + "star.svga");
        assertTrue("the star after the second comet plays", plays(view, "star"));
    }

    /** A gift that user 990221 sends in the room, its big animation at this url. */
    private static void bigGift(String url) {
        String json = "{\"giveUserCode\":[\"990220\"],\"giveUserName\":[\"Host220\"],\"seats\":[0],\"giftId\":1,\"giftCount\":1,"
                + "\"giftName\":\"Gift\",\"giftImageBig\":\"" + url + "\"}";
        Message m = Message.obtain(ChatroomService.getInstance().getRoomID(), Conversation.ConversationType.CHATROOM,
                new ChatroomGiftMessage(json.getBytes(StandardCharsets.UTF_8)));
        m.setSenderUserId("990221");
        RongIMClient.inject(m);
    }

    /** Runs the app task by task until the gift view shows the animation whose file holds this text; false if it never did. */
    private static boolean plays(SVGAImageView view, String text) throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
            if (view.getDrawable() instanceof SVGADrawable && text.equals(new String(Files.readAllBytes(Paths.get(
                    ((SVGADrawable) view.getDrawable()).getVideoItem().getSource())), StandardCharsets.UTF_8))) return true;
            if (main.isIdle()) Thread.sleep(10);
            else main.runOneTask();
        }
        return false;
    }
}
