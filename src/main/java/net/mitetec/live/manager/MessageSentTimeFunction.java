package net.mitetec.live.manager;

import io.reactivex.a0.c_2;
import io.rong.imlib.model.Message;

/**
 * RxJava 合并函数：(message, sendTime) -> message，
 * 交由 ImManager 处理后返回原消息。无状态，使用共享单例。
 */
public final class MessageSentTimeFunction implements c_2<Message, Long, Message> {

    /**
     * It is stateless, so this one shared instance serves every stream; the private constructor
     * keeps it the only one.
     */
    public static final MessageSentTimeFunction INSTANCE = new MessageSentTimeFunction();

    private MessageSentTimeFunction() {
    }

    @Override
    public final Message a(Message message, Long sendTime) {
        // ImManager updates the message, and the same instance is returned so the stream keeps
        // emitting it.
        ImManager.setSentTime(message, sendTime);
        return message;
    }
}
