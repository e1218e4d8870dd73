/*
 * Immutable event holding a numeric type, a success flag and, optionally, a content string and a
 * local file path. The two-argument constructor leaves content and localFile null, so readers must
 * check them.
 */
package net.mitetec.live.app.event;

public class AliOOSStatus {

    private int type;
    private boolean status;
    private String  content;
    private String  localFile;



    public AliOOSStatus(int type, boolean status) {
        this.type = type;
        this.status = status;
    }

    public AliOOSStatus(int type, boolean status, String content, String localFile) {
        this.type = type;
        this.content = content;
        this.status = status;
        this.localFile = localFile;
    }

    public String getContent() {
        return content;
    }

    public String getLocalFile() {
        return localFile;
    }

    public int getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }
}
