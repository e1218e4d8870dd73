/*
 * Holds the two sides of a PK room as parallel field sets prefixed g1 and g2, plus one overall id.
 * Each side carries an anchor id, an avatar and a name, the owner's avatar, name, code and sex, a
 * room code, a room id, a room show code and an int value. Every field is a plain mutable value
 * with a getter and setter and no checks. Nothing here keeps the g1 and g2 sides consistent with
 * each other, so code that swaps or compares sides must handle each field pair itself.
 */
package net.mitetec.live.entity.chatroom.pk;

public class PKRoomResp {
    private int g1AnchorId;
    private String g1Avatar;
    private String g1Name;
    private String g1OwnerAvatar;
    /**
     * Owner code, owner sex, room code, room id and room show code are all separate ints, and the
     * class derives none of them from another, so each one must be set on its own.
     */
    private int g1OwnerCode;
    private String g1OwnerName;
    private int g1OwnerSex;
    private int g1RoomCode;
    private int g1RoomId;
    private int g1RoomShowCode;
    /**
     * g1Value and g2Value are stored side by side, but this class computes no winner from them, so
     * any comparison is left to callers.
     */
    private int g1Value;
    private int g2AnchorId;
    private String g2Avatar;
    private String g2Name;
    private String g2OwnerAvatar;
    private int g2OwnerCode;
    private String g2OwnerName;
    private int g2OwnerSex;
    private int g2RoomCode;
    private int g2RoomId;
    private int g2RoomShowCode;
    private int g2Value;
    /**
     * A single id that belongs to neither side, kept apart from g1RoomId and g2RoomId.
     */
    private int id;

    public int getG1AnchorId() {
        return this.g1AnchorId;
    }

    public String getG1Avatar() {
        return this.g1Avatar;
    }

    public String getG1Name() {
        return this.g1Name;
    }

    public String getG1OwnerAvatar() {
        return this.g1OwnerAvatar;
    }

    public int getG1OwnerCode() {
        return this.g1OwnerCode;
    }

    public String getG1OwnerName() {
        return this.g1OwnerName;
    }

    public int getG1OwnerSex() {
        return this.g1OwnerSex;
    }

    public int getG1RoomCode() {
        return this.g1RoomCode;
    }

    public int getG1RoomId() {
        return this.g1RoomId;
    }

    public int getG1RoomShowCode() {
        return this.g1RoomShowCode;
    }

    public int getG1Value() {
        return this.g1Value;
    }

    public int getG2AnchorId() {
        return this.g2AnchorId;
    }

    public String getG2Avatar() {
        return this.g2Avatar;
    }

    public String getG2Name() {
        return this.g2Name;
    }

    public String getG2OwnerAvatar() {
        return this.g2OwnerAvatar;
    }

    public int getG2OwnerCode() {
        return this.g2OwnerCode;
    }

    public String getG2OwnerName() {
        return this.g2OwnerName;
    }

    public int getG2OwnerSex() {
        return this.g2OwnerSex;
    }

    public int getG2RoomCode() {
        return this.g2RoomCode;
    }

    public int getG2RoomId() {
        return this.g2RoomId;
    }

    public int getG2RoomShowCode() {
        return this.g2RoomShowCode;
    }

    public int getG2Value() {
        return this.g2Value;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Each setter changes only its own field, so setting a g1 value never touches the matching g2
     * field, and a full update needs calls for both sides.
     */
    public void setG1AnchorId(int g1AnchorId) {
        this.g1AnchorId = g1AnchorId;
    }

    public void setG1Avatar(String g1Avatar) {
        this.g1Avatar = g1Avatar;
    }

    public void setG1Name(String g1Name) {
        this.g1Name = g1Name;
    }

    public void setG1OwnerAvatar(String g1OwnerAvatar) {
        this.g1OwnerAvatar = g1OwnerAvatar;
    }

    public void setG1OwnerCode(int g1OwnerCode) {
        this.g1OwnerCode = g1OwnerCode;
    }

    public void setG1OwnerName(String g1OwnerName) {
        this.g1OwnerName = g1OwnerName;
    }

    public void setG1OwnerSex(int g1OwnerSex) {
        this.g1OwnerSex = g1OwnerSex;
    }

    public void setG1RoomCode(int g1RoomCode) {
        this.g1RoomCode = g1RoomCode;
    }

    public void setG1RoomId(int g1RoomId) {
        this.g1RoomId = g1RoomId;
    }

    public void setG1RoomShowCode(int g1RoomShowCode) {
        this.g1RoomShowCode = g1RoomShowCode;
    }

    public void setG1Value(int g1Value) {
        this.g1Value = g1Value;
    }

    public void setG2AnchorId(int g2AnchorId) {
        this.g2AnchorId = g2AnchorId;
    }

    public void setG2Avatar(String g2Avatar) {
        this.g2Avatar = g2Avatar;
    }

    public void setG2Name(String g2Name) {
        this.g2Name = g2Name;
    }

    public void setG2OwnerAvatar(String g2OwnerAvatar) {
        this.g2OwnerAvatar = g2OwnerAvatar;
    }

    public void setG2OwnerCode(int g2OwnerCode) {
        this.g2OwnerCode = g2OwnerCode;
    }

    public void setG2OwnerName(String g2OwnerName) {
        this.g2OwnerName = g2OwnerName;
    }

    public void setG2OwnerSex(int g2OwnerSex) {
        this.g2OwnerSex = g2OwnerSex;
    }

    public void setG2RoomCode(int g2RoomCode) {
        this.g2RoomCode = g2RoomCode;
    }

    public void setG2RoomId(int g2RoomId) {
        this.g2RoomId = g2RoomId;
    }

    public void setG2RoomShowCode(int g2RoomShowCode) {
        this.g2RoomShowCode = g2RoomShowCode;
    }

    public void setG2Value(int g2Value) {
        this.g2Value = g2Value;
    }

    public void setId(int id) {
        this.id = id;
    }
}
