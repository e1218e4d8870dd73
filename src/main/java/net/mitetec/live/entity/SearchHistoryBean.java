package net.mitetec.live.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One search text kept in LitePal for the search history.
 */
public class SearchHistoryBean extends LitePalSupport {
    private String info;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
