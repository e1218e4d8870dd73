package net.mitetec.live.widget.dialog;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.entity.chatroom.ListNotFollowedInRoomResp;

/**
 * A stateless BiFunction shared through INSTANCE. user must be a ListNotFollowedUserResp and tick a
 * Long, or the casts throw.
 */
public final class FollowUserCombiner implements BiFunction {

    public static final FollowUserCombiner INSTANCE = new FollowUserCombiner();

    private FollowUserCombiner() {
    }

    // Drops the paired value and passes the user entry on, as FollowDialog's zip does.
    @Override
    public final Object apply(Object user, Object tick) throws Exception {
        return (ListNotFollowedInRoomResp.ListNotFollowedUserResp) user;
    }
}
