/*
 * Event describing a chat room edit, keyed by an int type. The int constructor fixes type 32 with
 * a base price, and the int[] constructor fixes type 24 with the array. The (type, content)
 * constructor leaves both at 0 or null.
 */
package net.mitetec.live.app.event;

public class ChatroomEditInfo {

  private int type;
  private String content;
  private int[] talkType;
  private int talkBasePrice;

  public ChatroomEditInfo(int type, String content) {
    this.type = type;
    this.content = content;
  }

  public String getContent() {
    return content;
  }

  public int getTalkBasePrice() {
    return talkBasePrice;
  }

  public int[] getTalkType() {
    return talkType;
  }

  public int getType() {
    return type;
  }

  public ChatroomEditInfo(int talkBasePrice) {
    this.type = 32;
    this.talkBasePrice = talkBasePrice;
  }

  public ChatroomEditInfo(int[] talkType) {
    this.type = 24;
    this.talkType = talkType;
  }
}
