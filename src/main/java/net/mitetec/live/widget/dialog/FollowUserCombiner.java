package net.mitetec.live.widget.dialog;

import io.reactivex.functions.BiFunction;

import net.mitetec.live.entity.chatroom.ListNotFollowedInRoomResp;

/**
 * A stateless BiFunction shared through INSTANCE. obj must be a ListNotFollowedUserResp and obj2 a
 * Long, or the casts throw.
 */
public final class FollowUserCombiner implements BiFunction {

    public static final FollowUserCombiner INSTANCE = new FollowUserCombiner();

    private FollowUserCombiner() {
    }

    // Drops the paired value and passes the user entry on, as FollowDialog's zip does.
    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        return (ListNotFollowedInRoomResp.ListNotFollowedUserResp) obj;
    }
}
