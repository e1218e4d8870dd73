package net.mitetec.live.app.live.agora;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.app.live.ChatRoomUser;

/**
 * RxJava BiFunction that passes a ChatRoomUser and a Long timestamp to AgoraLive, then returns the
 * same user.
 */
public final class UserTimestampApplier implements BiFunction {
    public static final UserTimestampApplier INSTANCE = new UserTimestampApplier();

    private UserTimestampApplier() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        ChatRoomUser chatRoomUser = (ChatRoomUser) obj;
        AgoraLive.lambda$switchRoomState$2$AgoraLive(chatRoomUser, (Long) obj2);
        return chatRoomUser;
    }
}
