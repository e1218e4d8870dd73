/*
 * Immutable event carrying a single int code.
 */
package net.mitetec.live.app.event;

public class EventAli {

    private int code;

    public EventAli(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
