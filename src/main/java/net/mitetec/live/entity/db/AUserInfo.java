/*
 * A deprecated LitePal row holding a user's id, name, portrait URI as text and an extra string.
 * AnonymityMessage.saveAnonymityMessage fills one from the sender's user info and saves it before
 * linking it to the stored message, and toString prints all four fields.
 */
package net.mitetec.live.entity.db;

import org.litepal.crud.LitePalSupport;

@Deprecated
public class AUserInfo extends LitePalSupport {
    private String uid;
    private String name;
    private String portraitUri;
    private String extra;

    public String getExtra() {
        return extra;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getUid() {
        return uid;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPortraitUri(String portraitUri) {
        this.portraitUri = portraitUri;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return "AUserInfo{" +
                "uid='" + uid + '\'' +
                ", name='" + name + '\'' +
                ", portraitUri='" + portraitUri + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
