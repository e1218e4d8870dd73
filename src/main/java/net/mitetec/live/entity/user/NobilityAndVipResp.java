/*
 * Pairs a nobility detail and a VIP detail in one holder; each is set and read on its own and
 * stays null until its setter runs.
 */
package net.mitetec.live.entity.user;

/**
 * @desc 贵族vip信息
 */
public class NobilityAndVipResp {

    private NobilityDetailResp nobilityDetailResp;
    private VipDetailResp vipDetailResp;

    public NobilityDetailResp getNobilityDetailResp() {
        return nobilityDetailResp;
    }

    public VipDetailResp getVipDetailResp() {
        return vipDetailResp;
    }

    public void setNobilityDetailResp(NobilityDetailResp nobilityDetailResp) {
        this.nobilityDetailResp = nobilityDetailResp;
    }

    public void setVipDetailResp(VipDetailResp vipDetailResp) {
        this.vipDetailResp = vipDetailResp;
    }
}
