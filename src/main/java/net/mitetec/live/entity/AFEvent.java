/*
 * Persists a pair of strings, an event key and its content, as a LitePal row; the class only
 * stores and returns them and has no logic of its own.
 */
package net.mitetec.live.entity;

import org.litepal.crud.LitePalSupport;

/**
 * @Description:AF事件
 */
public class AFEvent extends LitePalSupport {
    private String eventKey;
    private String eventContent;



    public String getEventContent() {
        return eventContent;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventContent(String eventContent) {
        this.eventContent = eventContent;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    @Override
    public String toString() {
        // Null fields print as null inside the quotes, e.g. eventKey='null'.
        return "AFEvent{" +
                "eventKey='" + eventKey + '\'' +
                ", eventContent='" + eventContent + '\'' +
                '}';
    }
}
