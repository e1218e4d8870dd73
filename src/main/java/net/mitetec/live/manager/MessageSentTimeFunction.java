package net.mitetec.live.manager;

import io.reactivex.functions.BiFunction;
import io.rong.imlib.model.Message;

/**
 * RxJava 合并函数：(message, sendTime) -> message，
 * 交由 ImManager 处理后返回原消息。无状态，使用共享单例。
 */
public final class MessageSentTimeFunction implements BiFunction<Message, Long, Message> {

    /**
     * It is stateless, so this one shared instance serves every stream; the private constructor
     * keeps it the only one.
     */
    public static final MessageSentTimeFunction INSTANCE = new MessageSentTimeFunction();

    private MessageSentTimeFunction() {
    }

    @Override
    public final Message apply(Message message, Long sendTime) {
        // The message is updated in place, and the same instance is returned so the stream keeps
        // emitting it.
        message.setSentTime(sendTime);
        return message;
    }
}
