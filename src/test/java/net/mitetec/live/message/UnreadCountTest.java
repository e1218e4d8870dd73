package net.mitetec.live.message;

import net.mitetec.live.im.message.OfficialNotifyMessage;
import net.mitetec.live.im.message.TrashcanNotifyMessage;
import net.mitetec.live.manager.ConversationListManager;
import net.mitetec.live.start.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;

/** The conversation list's unread total (the messages tab badge): what counts, and that it follows a deletion. */
@RunWith(RobolectricTestRunner.class)
public class UnreadCountTest {
    /**
     * Every posted total in arrival order; the tests read the last one, the value after the final
     * load.
     */
    private final List<Integer> totals = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        AppStart.backend();
    }

    /**
     * ThreadMode.POST delivers on the posting thread, so a total posted during a load is already
     * in the list when load returns.
     */
    @Subscriber(tag = "tag_im_unread_count_change", mode = ThreadMode.POST)
    public void onTotal(Integer total) {
        totals.add(total);
    }

    /**
     * Running both before and after each test means each starts with no subscriber and an empty
     * IM, and leaves none behind.
     */
    @Before
    @After
    public void cleanIm() {
        EventBus.getDefault().unregister(this);
        RongIMClient.reset(); // the group lines here would reach every user of later tests
    }

    @Test
    public void privateSystemAndFanGroupsCountTrashNoticesDoNot() throws Exception {
        connect("13800000101");
        // Two private lines from one sender form one conversation with 2 unread.
        receive(ConversationType.PRIVATE, "900102", TextMessage.obtain("one"));
        receive(ConversationType.PRIVATE, "900102", TextMessage.obtain("two"));
        receive(ConversationType.SYSTEM, "sys", new OfficialNotifyMessage("{\"content\":\"notice\"}".getBytes(StandardCharsets.UTF_8)));
        // The trash notice is received but must not count. The expected total of 5 is 2 private
        // lines plus 1 official notice plus 2 fan group lines.
        receive(ConversationType.SYSTEM, "trash", TrashcanNotifyMessage.obtain("post liked", "trash can"));
        // The two fan groups differ in target but are expected to show as one FansGroup
        // conversation with 2 unread, which gives 3 conversations in all.
        receive(ConversationType.GROUP, "FG_1", TextMessage.obtain("fans 1"));
        receive(ConversationType.GROUP, "FG_2", TextMessage.obtain("fans 2"));
        List<Conversation> list = load();
        assertEquals(5, (int) totals.get(totals.size() - 1));
        assertEquals(3, list.size());
        for (Conversation c : list) {
            // The target id is the failure message, naming the conversation whose count is off;
            // FansGroup and 900102 expect 2, the rest 1.
            assertEquals(c.getTargetId(), "FansGroup".equals(c.getTargetId()) || "900102".equals(c.getTargetId()) ? 2 : 1, c.getUnreadMessageCount());
        }
    }

    @Test
    public void deletingTheLastUnreadConversationClearsTheTotal() throws Exception {
        connect("13800000102");
        receive(ConversationType.PRIVATE, "900103", TextMessage.obtain("hi"));
        assertEquals(1, load().size());
        RongIMClient.getInstance().removeConversation(ConversationType.PRIVATE, "900103", null);
        assertEquals(0, load().size());
        // After the removal and reload, the last posted total must be back to 0.
        assertEquals(0, (int) totals.get(totals.size() - 1));
    }

    /** Connects the IM as a fresh user (as the app does after login) and listens to the totals. */
    private void connect(String phone) {
        // The same "t"+phone token is registered to the phone and then used to connect, so the
        // current user id is the phone number.
        RongIMClient.registerToken("t" + phone, phone);
        RongIMClient.connect("t" + phone, 60, null);
        EventBus.getDefault().register(this);
    }

    private static void receive(ConversationType type, String from, MessageContent content) {
        String me = RongIMClient.getInstance().getCurrentUserId();
        // For a group line, the target is the group id and the sender is the fixed user 900199.
        // For private and system lines, the target is this user and the sender is from.
        Message m = Message.obtain(type == ConversationType.GROUP ? from : me, type, content);
        m.setSenderUserId(type == ConversationType.GROUP ? "900199" : from);
        RongIMClient.inject(m);
    }

    /** The list as the manager holds it after a load (the IM stand-in answers at once). */
    private List<Conversation> load() {
        ConversationListManager.getInstance().loadConversations();
        return ConversationListManager.getInstance().getConversationList2();
    }
}
