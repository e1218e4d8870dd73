/*
 * Bundles a payType code with up to three payloads: a PayResOriginal, a PayResShangBei and an
 * sdParam string. Nothing here links payType to which payload is filled, and each getter returns
 * its field as stored, so any of them can be null.
 */
package net.mitetec.live.entity.order;

public class PrePayInfoResult {


    private int payType;
    private PayResOriginal result;
    private PayResShangBei result2;
    private String sdParam;

    public int getPayType() {
        return payType;
    }

    public PayResOriginal getResult() {
        return result;
    }

    public PayResShangBei getResult2() {
        return result2;
    }

    public String getSdParam() {
        return sdParam;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setResult(PayResOriginal result) {
        this.result = result;
    }

    public void setResult2(PayResShangBei result2) {
        this.result2 = result2;
    }

    public void setSdParam(String sdParam) {
        this.sdParam = sdParam;
    }
}
