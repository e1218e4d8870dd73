/*
 * Holds one turntable lottery result as a plain bean: award text, ids, a type, a path, a cover and
 * a count. Unlike TurntableAward it is not Cloneable and has only the default constructor, so a
 * copy has to be filled through its setters.
 */
package net.mitetec.live.entity.chatroom.draw;

public class TurntableLotteryResp {
    private String awardText;
    private int id;
    private String path;
    private int turntableId;
    private int type;
    private String cover;
    /**
     * count is stored as given; nothing here ties it to the award or checks that it is positive.
     */
    private int count;

    public String getAwardText() {
        return awardText;
    }

    public int getCount() {
        return count;
    }

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public int getTurntableId() {
        return turntableId;
    }

    public int getType() {
        return type;
    }

    public void setAwardText(String awardText) {
        this.awardText = awardText;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTurntableId(int turntableId) {
        this.turntableId = turntableId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
