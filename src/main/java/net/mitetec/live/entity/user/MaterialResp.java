/*
 * One material-library item, either picture or video depending on type. It holds a path, cover,
 * status, duration and a separate localPath. Every field is mutable through its own setter, so an
 * item can be built or changed on the client as well as parsed.
 */
package net.mitetec.live.entity.user;

/**
 * One picture or video of the material library (type 2 picture, 3 video).
 */
public class MaterialResp {
    private int id;
    private int type;
    private String path;
    private String cover;
    private int status;
    /**
     * This stays 0 until it is parsed or set with setDuration.
     */
    private int duration;
    /**
     * This is kept separate from path so that one item can hold both its stored path and a path on
     * the device. It is null until setLocalPath is called.
     */
    private String localPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
