package net.mitetec.live.entity.chatroom;

import java.util.List;

/**
 * One page of a paged reply: the items and the total count.
 */
public class PageInfo<T> {
    private List<T> list;
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
