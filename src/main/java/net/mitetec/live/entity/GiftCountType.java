/*
 * Pairs a gift count with a label string; both are set by the constructor.
 */
package net.mitetec.live.entity;

public class GiftCountType {
    private int count;
    private String typeStr;

    public GiftCountType(int count, String typeStr) {
        this.count = count;
        this.typeStr = typeStr;
    }

    public int getCount() {
        return count;
    }

    public String getTypeStr() {
        return typeStr;
    }

    /**
     * Only count can change after construction; typeStr has no setter and stays as first given.
     */
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "GiftCountType{" +
                "count=" + count +
                ", typeStr='" + typeStr + '\'' +
                '}';
    }
}
