/*
 * Holds two alternative payment payloads, alisign as text and wxsign as a PayResWxsign object;
 * neither has to be set.
 */
package net.mitetec.live.entity.order;

public class PayResOriginal {

    private String alisign;
    private PayResWxsign wxsign;

    public String getAlisign() {
        return alisign;
    }

    public PayResWxsign getWxsign() {
        return wxsign;
    }

    public void setAlisign(String alisign) {
        this.alisign = alisign;
    }

    public void setWxsign(PayResWxsign wxsign) {
        this.wxsign = wxsign;
    }

}
