package net.mitetec.live.entity.user;

import net.mitetec.live.R;

/**
 * Filters of the online users list, in drawer order: the type sent to the server and its label.
 */
public enum OnlineUsersScreenType {
    ONLINE(1, R.string.Online), NEARBY(2, R.string.Nearby), NEW_USERS(3, R.string.New_users_only), MALE(4, R.string.male), FEMALE(5, R.string.female);

    private final int type;
    private final int name;

    OnlineUsersScreenType(int type, int name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getName() {
        return name;
    }
}
