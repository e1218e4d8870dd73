/*
 * Holds one turntable award: its text, an id, a turntable id, a type and a material id. The
 * constructors fill nothing, only the text or only the id, and clone exposes Object's
 * field-by-field copy as public.
 */
package net.mitetec.live.entity.chatroom.draw;

public class TurntableAward implements Cloneable {

    private String awardText;
    private int id;

    private int turntableId;

    private int type;

    private int materialId;

    public TurntableAward() {
    }

    public TurntableAward(String awardText) {
        this.awardText = awardText;
    }

    public TurntableAward(int id) {
        this.id = id;
    }

    /**
     * Cannot actually throw here because the class implements Cloneable, yet callers must still
     * catch the declared exception. All fields are ints or a String, so the copy shares nothing
     * mutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getAwardText() {
        return awardText;
    }

    public int getId() {
        return id;
    }

    public int getMaterialId() {
        return materialId;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setMaterialId(int materialId) {
        this.materialId = materialId;
    }

    public void setTurntableId(int turntableId) {
        this.turntableId = turntableId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TurntableAward{" +
                "awardText='" + awardText + '\'' +
                ", id=" + id +
                ", turntableId=" + turntableId +
                ", type=" + type +
                ", materialId='" + materialId + '\'' +
                '}';
    }
}
