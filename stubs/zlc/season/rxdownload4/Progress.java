// Stand-in for RxDownload4 (zlc.season.rxdownload4): bytes done of a download (total -1 when unknown).
package zlc.season.rxdownload4;

public class Progress {
    public final long downloadSize;
    public final long totalSize;

    public Progress(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    /** 0 to 100; 0 while the total is unknown. */
    public double percent() {
        return totalSize <= 0 ? 0 : downloadSize * 100.0 / totalSize;
    }
}
