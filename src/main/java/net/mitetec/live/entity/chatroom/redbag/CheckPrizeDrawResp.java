/*
 * Pairs an int check result with a PrizeDraw. Nothing ties the two together, so prizeDraw may stay
 * null whatever the result code holds.
 */
package net.mitetec.live.entity.chatroom.redbag;

public class CheckPrizeDrawResp {
    private PrizeDraw prizeDraw;//房间内活跃的礼物抽奖
    private int resultCode;//校验结果

    public PrizeDraw getPrizeDraw() {
        return prizeDraw;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setPrizeDraw(PrizeDraw prizeDraw) {
        this.prizeDraw = prizeDraw;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
