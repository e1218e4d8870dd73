/*
 * Mutable pair of a target id and a message text. The constructor sets both, and the setters can
 * replace either later.
 */
package net.mitetec.live.app.event;

public class ChatMessage {

  private String targetId;
  private String msg;

  public ChatMessage(String targetId, String msg) {
    this.targetId = targetId;
    this.msg = msg;
  }

  public String getMsg() {
    return msg;
  }

  public String getTargetId() {
    return targetId;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public void setTargetId(String targetId) {
    this.targetId = targetId;
  }
}
