package net.mitetec.live.entity;

/**
 * Reply of the order dispatch and grab calls: the id of the created record.
 */
public class ResponseObj {
    private int id;

    public int getId() {
        return id;
    }
}
