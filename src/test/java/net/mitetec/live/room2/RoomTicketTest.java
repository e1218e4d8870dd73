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

/** Job 29: a first visit to a live room with a ticket shows the notice, then pays the ticket to the owner a minute later. */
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
        BackendStub.put("user", row("userCode", 990029L, "nickname", "Owner29", "gold", 0L, "diamond", 0L));
        ChatroomActivity room = Live.enterRoom("13300002901", 990029L, "typeId", 13, "ticketSwitch", true, "ticketPrice", 30);
        long me = BackendStub.userCodeOf("13300002901");
        BackendStub.setGold(me, 100);
        String notice = RuntimeEnvironment.getApplication().getString(2131821417);
        assertTrue("ticket notice shown", Live.waitUntil(() -> Live.dialog() != null
                && Live.texts(Live.dialog().getWindow().getDecorView()).contains(notice), 15000));
        assertEquals("nothing paid before the minute", 100, gold(me));
        Live.later(Duration.ofSeconds(61));
        assertTrue("ticket paid", Live.waitUntil(() -> gold(me) != 100, 15000));
        assertEquals(70, gold(me));
        assertEquals(30, diamond(990029L));
        assertFalse(room.isFinishing());
        Live.closeDialogs();
    }
}
