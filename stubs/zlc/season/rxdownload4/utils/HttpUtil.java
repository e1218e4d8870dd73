// Stand-in for RxDownload4 (zlc.season.rxdownload4): the file name a URL ends with.
package zlc.season.rxdownload4.utils;

public final class HttpUtil {
    /** Last path segment without query or fragment, e.g. "gift.mp4" for ".../gift.mp4?v=2". */
    public static String getFileNameFromUrl(String url) {
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? String.valueOf(url.hashCode()) : name;
    }
}
