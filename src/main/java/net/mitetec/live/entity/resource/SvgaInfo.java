/*
 * Pairs an SVGA animation's remote URL with a local file path as a LitePal model, so records can
 * be saved and queried through the inherited LitePalSupport methods.
 */
package net.mitetec.live.entity.resource;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class SvgaInfo extends LitePalSupport {

    private String svgaUrl;
    private String svgaLocalPath;

    @Column(ignore = true)
    private long downloadTime;

    public long getDownloadTime() {
        return downloadTime;
    }

    public String getSvgaLocalPath() {
        return svgaLocalPath;
    }

    public String getSvgaUrl() {
        return svgaUrl;
    }

    public void setDownloadTime(long downloadTime) {
        this.downloadTime = downloadTime;
    }

    public void setSvgaLocalPath(String svgaLocalPath) {
        this.svgaLocalPath = svgaLocalPath;
    }

    public void setSvgaUrl(String svgaUrl) {
        this.svgaUrl = svgaUrl;
    }

    @Override
    public String toString() {
        // Prints downloadTime as well, even though that value is not stored with the record.
        return "SvgaInfo{" +
                "svgaUrl='" + svgaUrl + '\'' +
                ", svgaLocalPath='" + svgaLocalPath + '\'' +
                ", downloadTime=" + downloadTime +
                '}';
    }
}
