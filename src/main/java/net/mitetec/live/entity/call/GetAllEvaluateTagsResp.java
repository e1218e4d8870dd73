/*
 * Groups SysUserEvaluateTag items into two lists, bad and good. Each list is stored and returned
 * as the same object, and a list never set stays null.
 */
package net.mitetec.live.entity.call;

import java.util.List;

public class GetAllEvaluateTagsResp {

    private List<SysUserEvaluateTag> bad;
    private List<SysUserEvaluateTag> good;

    public List<SysUserEvaluateTag> getBad() {
        return bad;
    }

    public List<SysUserEvaluateTag> getGood() {
        return good;
    }

    public void setBad(List<SysUserEvaluateTag> bad) {
        this.bad = bad;
    }

    public void setGood(List<SysUserEvaluateTag> good) {
        this.good = good;
    }
}
