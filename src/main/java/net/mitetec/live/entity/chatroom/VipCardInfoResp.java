/*
 * Holds the details of one card as a plain bean, with a factory for a marked empty instance.
 */
package net.mitetec.live.entity.chatroom;

public class VipCardInfoResp {
  private String cardCover;
  private int cardId;
  private String cardName;
  private String expireTime;
  private int leftCount;

  /**
   * Marks the instance as empty with cardId -1, a value an instance made by the plain constructor
   * does not have, because its int default is 0. The strings stay null and leftCount stays 0.
   */
  public static VipCardInfoResp emptyObj() {
    VipCardInfoResp vipCardInfoResp = new VipCardInfoResp();
    vipCardInfoResp.setCardId(-1);
    return vipCardInfoResp;
  }

  public String getCardCover() {
    return cardCover;
  }

  public int getCardId() {
    return cardId;
  }

  public String getCardName() {
    return cardName;
  }

  public String getExpireTime() {
    return expireTime;
  }

  public int getLeftCount() {
    return leftCount;
  }

  public void setCardCover(String cardCover) {
    this.cardCover = cardCover;
  }

  public void setCardId(int cardId) {
    this.cardId = cardId;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  public void setExpireTime(String expireTime) {
    this.expireTime = expireTime;
  }

  public void setLeftCount(int leftCount) {
    this.leftCount = leftCount;
  }
}
