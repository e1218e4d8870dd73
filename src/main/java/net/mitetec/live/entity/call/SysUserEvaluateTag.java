/*
 * Describes one tag with an id, sequence number, name, remark and type, plus an isSelect flag that
 * starts false.
 */
package net.mitetec.live.entity.call;

public class SysUserEvaluateTag {
    private int id;
    private boolean isSelect;
    private String remark;
    private int seq;
    private String tagName;
    private int type;

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeq() {
        return seq;
    }

    public String getTagName() {
        return tagName;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The getter is isSelect() and the setter is setSelect(), both for the field isSelect. Nothing
     * else in the class changes the flag.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
