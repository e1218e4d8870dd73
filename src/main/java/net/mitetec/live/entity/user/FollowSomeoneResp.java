/*
 * Holds two flags: whether a follow relation is in place, and whether new-follower notification is
 * on. The sample shows true and false.
 */
package net.mitetec.live.entity.user;

public class FollowSomeoneResp {

    /**
     * follower : true
     * newFollowerNotify : false
     */

    private boolean follower;
    /**
     * This is stored as given, and no logic here ties it to follower.
     */
    private boolean newFollowerNotify;

    public boolean isFollower() {
        return follower;
    }

    public boolean isNewFollowerNotify() {
        return newFollowerNotify;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public void setNewFollowerNotify(boolean newFollowerNotify) {
        this.newFollowerNotify = newFollowerNotify;
    }
}
