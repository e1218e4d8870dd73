package net.mitetec.live.app.live.agora;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.app.live.ChatRoomUser;

/**
 * RxJava BiFunction that pairs a ChatRoomUser with a Long tick and returns the user.
 */
public final class UserTimestampApplier implements BiFunction {
    public static final UserTimestampApplier INSTANCE = new UserTimestampApplier();

    private UserTimestampApplier() {
    }

    @Override
    public final Object apply(Object user, Object tick) throws Exception {
        return (ChatRoomUser) user;
    }
}
