package net.mitetec.live.entity.chatroom;

/**
 * Download state of one track: state 0 waiting, 1 loading, 2 done; progress in percent.
 */
public class DownloadBean {
    private int state;
    private int progress;

    public DownloadBean(int state, int progress) {
        this.state = state;
        this.progress = progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
