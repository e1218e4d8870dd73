/*
 * Pairs an int type with a UserProductInfo result; both are set and read as given, and the info is
 * null until set.
 */
package net.mitetec.live.entity;

public class OpenBlindBoxResp {

    private int type;
    private UserProductInfo userProductInfo;

    public int getType() {
        return type;
    }

    public UserProductInfo getUserProductInfo() {
        return userProductInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserProductInfo(UserProductInfo userProductInfo) {
        this.userProductInfo = userProductInfo;
    }
}
