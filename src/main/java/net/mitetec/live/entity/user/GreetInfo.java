/*
 * Read-only saved greeting holding its id and text, parsed from a reply; it has no setters.
 */
package net.mitetec.live.entity.user;

/**
 * One saved greeting.
 */
public class GreetInfo {
    private int id;
    private String content;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
