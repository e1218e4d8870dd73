/*
 * Robolectric test of a room's entry ticket against a stubbed backend. The owner enters a room and
 * picks a price from the offered list, which the test checks in the stub's room row. A second user
 * then joins the same room by Live.roomId, sees the notice, and is charged once time moves past
 * the minute. Gold and diamond are read straight from the user rows, so the checks show where the
 * 30 went.
 */
package net.mitetec.live.room2;

import net.mitetec.live.start.AppStart;
import net.mitetec.live.ui.chatroom.ChatroomActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.BackendStub;

import static net.mitetec.live.room2.Live.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The owner of a live room turns the ticket on at a price from the room's settings; a first visit of another user
 * shows the notice, then pays the ticket to the owner a minute later. */
@RunWith(RobolectricTestRunner.class)
public class RoomTicketTest {
    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    static long gold(long userCode) {
        return ((Number) BackendStub.user(userCode).get("gold")).longValue();
    }

    static long diamond(long userCode) {
        return ((Number) BackendStub.user(userCode).get("diamond")).longValue();
    }

    @Test
    public void firstVisitPaysTicketAfterNotice() throws Exception {
        // Offers the prices 10 and 30 with no price set yet; the test picks 30.
        BackendStub.put("chatroom/getRoomTicketPrices", row("prices", java.util.Arrays.asList(10, 30), "ticketPriceSetStatus", false));
        ChatroomActivity owned = Live.enterRoom("13300002902", 0, "typeId", 13);
        long owner = BackendStub.userCodeOf("13300002902");
        // Opens the ticket setting from the room's settings item, given by its raw resource id.
        LuckBagTest.setting(owned, 2131821135);
        assertTrue("ticket prices shown", Live.waitUntil(() -> Live.dialog() != null
                && Live.texts(Live.dialog().getWindow().getDecorView()).contains("30"), 15000));
        android.app.Dialog prices = Live.dialog();
        android.view.ViewGroup list = prices.findViewById(net.mitetec.live.R.id.mRcyView);
        // Clicks the row whose tv_gold reads 30; rows without that view are passed over by the
        // null check.
        for (int i = 0; i < list.getChildCount(); i++) {
            android.widget.TextView gold = list.getChildAt(i).findViewById(net.mitetec.live.R.id.tv_gold);
            if (gold != null && "30".equals(gold.getText().toString())) Live.click(list.getChildAt(i));
        }
        Live.click(prices.findViewById(net.mitetec.live.R.id.start));
        // The start button must switch the ticket on in the stub's room row, at the price picked.
        assertTrue("ticket on at 30", Live.waitUntil(() -> Boolean.TRUE.equals(room().get("ticketSwitch")), 15000));
        assertEquals(30, ((Number) room().get("ticketPrice")).longValue());

        // The second user joins the owner's room; Live.roomId still holds the id from the owner's
        // entry.
        ChatroomActivity room = Live.joinRoom("13300002901", Live.roomId);
        long me = BackendStub.userCodeOf("13300002901");
        // 100 gold, so after the 30 ticket the wallet reads 70.
        BackendStub.setGold(me, 100);
        String notice = RuntimeEnvironment.getApplication().getString(2131821417);
        assertTrue("ticket notice shown", Live.waitUntil(() -> Live.dialog() != null
                && Live.texts(Live.dialog().getWindow().getDecorView()).contains(notice), 15000));
        assertEquals("nothing paid before the minute", 100, gold(me));
        // 61 seconds takes the clock one second past the minute before the charge.
        Live.later(Duration.ofSeconds(61));
        assertTrue("ticket paid", Live.waitUntil(() -> gold(me) != 100, 15000));
        // The 30 leaves the visitor's gold and reaches the owner as 30 diamonds.
        assertEquals(70, gold(me));
        assertEquals(30, diamond(owner));
        assertFalse(room.isFinishing());
        Live.closeDialogs();
    }

    /**
     * Finds the stub's room row for Live.roomId, or null when none matches; the test reads
     * ticketSwitch and ticketPrice from it.
     */
    static java.util.Map<String, Object> room() {
        for (java.util.Map<String, Object> r : BackendStub.rows("room")) if (((Number) r.get("id")).longValue() == Live.roomId) return r;
        return null;
    }
}
