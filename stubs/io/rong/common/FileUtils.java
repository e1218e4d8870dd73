// Stand-in for RongCloud (io.rong.common.FileUtils): file helpers.
package io.rong.common;

import java.io.File;

public class FileUtils {
    public static boolean removeFile(String path) { return path != null && new File(path).delete(); }
}
