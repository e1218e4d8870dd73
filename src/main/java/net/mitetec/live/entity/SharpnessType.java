/*
 * Pairs a display string with a selected flag. The one-argument constructor leaves isSelect false,
 * while the two-argument one sets both fields; setSelect and isSelect then change and read the
 * flag.
 */
package net.mitetec.live.entity;

public class SharpnessType {

    public SharpnessType(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public SharpnessType(boolean isSelect, String content) {
        this.isSelect = isSelect;
        this.content = content;
    }

    private String content;
    private boolean isSelect;


}
