package net.mitetec.live.entity.user;

import org.litepal.crud.LitePalSupport;

/**
 * One quick-input phrase, kept in LitePal.
 */
public class GetInputConfigHelperResp extends LitePalSupport {
    private String content;

    public String getContent() {
        return content;
    }
}
