package net.mitetec.live.common;

import java.io.File;

/**
 * File cache housekeeping.
 */
public final class ACache {
    /** Deletes the directory's contents, keeping the directory itself. */
    public static void deleteDirByFile(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteDirByFile(f);
            f.delete();
        }
    }
}
