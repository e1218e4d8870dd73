/*
 * Mutable holder that is filled through setters and then sent as the body of a room-create
 * request. Every field starts at its Java default (null, 0 or false) until its setter is called,
 * so any field left unset goes out with that default.
 */
package net.mitetec.live.entity.chatroom;

/**
 * The fields of a chatroom/create request.
 */
public class CreateRoomBean {
    private String name;
    private String avatar;
    /**
     * This stays null unless setPassword is called; no check on its length or content is done
     * here.
     */
    private String password;
    /**
     * The room type, type id and tag id all stay 0 when unset, and this class does no range check
     * on them.
     */
    private int roomType;
    private int typeId;
    private int tagId;
    /**
     * This is false by default, so the flag is only on when setTakeSeatAfterJoin(true) is called.
     */
    private boolean takeSeatAfterJoin;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public boolean isTakeSeatAfterJoin() {
        return takeSeatAfterJoin;
    }

    public void setTakeSeatAfterJoin(boolean takeSeatAfterJoin) {
        this.takeSeatAfterJoin = takeSeatAfterJoin;
    }
}
