package net.mitetec.live.entity;

/**
 * A room background of chatroom/listRoomBgImages; status 1 means the user may use it.
 */
public class ListRoomBgImagesResp {
    private String url;
    private int status;

    public String getUrl() {
        return url;
    }

    public int getStatus() {
        return status;
    }
}
