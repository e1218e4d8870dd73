/*
 * Carries a result code and message together with a list of FrenzyEggRewardsResp entries. The
 * three fields are independent, and nothing here checks the code before the list is read.
 */
package net.mitetec.live.entity.egg;

import java.util.List;

public class FrenzyEggResult {

    private List<FrenzyEggRewardsResp> list;

    private int resultCode;

    private String resultMsg;

    public List<FrenzyEggRewardsResp> getList() {
        return list;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setList(List<FrenzyEggRewardsResp> list) {
        this.list = list;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
