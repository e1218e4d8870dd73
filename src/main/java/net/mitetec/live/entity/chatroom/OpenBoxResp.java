/*
 * Wraps the reply to a box opening. It holds a list of `OpenBoxRewardsResp`, a list of
 * `OpenBoxPresentResp`, and a result code with a message. Both lists are stored by reference and
 * may be null.
 */
package net.mitetec.live.entity.chatroom;

import java.util.List;

public class OpenBoxResp {

    private List<OpenBoxRewardsResp> list;
    private List<OpenBoxPresentResp> presentList;
    /**
     * An int that reads 0 when never set. No code here assigns meaning to any value.
     */
    private int resultCode;
    private String resultMsg;

    public List<OpenBoxRewardsResp> getList() {
        return list;
    }

    public List<OpenBoxPresentResp> getPresentList() {
        return presentList;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setList(List<OpenBoxRewardsResp> list) {
        this.list = list;
    }

    public void setPresentList(List<OpenBoxPresentResp> presentList) {
        this.presentList = presentList;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
