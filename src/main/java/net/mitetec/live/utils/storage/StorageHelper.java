/*
 * Keeps one root directory and builds paths beneath it, one subdirectory per StorageType.
 * initRootPath must run first: it takes the given path if it exists or can be created and is not a
 * regular file, adds a trailing slash, and otherwise falls back to a package-named folder on
 * external storage; then it creates every type directory and, when all of them exist, a .nomedia
 * file in the root. Until then rootPath is null, so paths built earlier begin with the text null.
 */
package net.mitetec.live.utils.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

class StorageHelper {

    private static StorageHelper instance;

    /**
     * A .nomedia file tells Android's media scanner to skip the folder.
     */
    protected static String NOMEDIA_FILE_NAME = ".nomedia";

    /**
     * Root storage path
     */
    private String rootPath = null;

    private StorageHelper() {
    }

    private void createNoMediaFile(String rootPath) {
        // rootPath already ends with a slash, so the path has a doubled slash, which java.io.File
        // normalizes.
        File nomedia = new File(rootPath + "/" + NOMEDIA_FILE_NAME);
        try {
            if (!nomedia.exists()) {
                nomedia.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void ensureDirectories() {
        File rootPathDir = new File(rootPath);
        if (rootPathDir.exists() && !rootPathDir.isDirectory()) {
            // A regular file at the root path would stop mkdirs, so it is removed first.
            rootPathDir.delete();
        }
        boolean result = true;
        for (StorageType type : StorageType.values()) {
            // The non-short-circuit &= still attempts every directory after one fails; the plain
            // concatenation relies on rootPath ending with a slash.
            result &= ensureDir(rootPath + type.getStoragePath());
        }
        if (result) {
            createNoMediaFile(rootPath);
        }
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public synchronized static StorageHelper getInstance() {
        if (instance == null) {
            instance = new StorageHelper();
        }
        return instance;
    }

    private void setDefaultRootPath(Context context) {
        StringBuilder buffer = new StringBuilder(Environment.getExternalStorageDirectory().getPath());
        // Gives the external storage root, then the package name, then a trailing slash.
        buffer.append("/").append(context.getPackageName()).append("/");
        rootPath = buffer.toString();
    }

    /**
     * True when the path already exists, even as a file, or when mkdirs succeeds.
     */
    private boolean ensureDir(String path) {
        File fileCache = new File(path);
        boolean exist = fileCache.exists();
        if (!exist) {
            return fileCache.mkdirs();
        }
        return exist;
    }

    /**
     * With checkDir the type directory itself is the result and targetFile is ignored; with
     * checkFile a missing path, or one of the wrong kind, yields an empty string. getFilePath
     * passes false twice, so it returns typePath plus targetFile unchecked.
     */
    private String resolvePath(String targetFile, StorageType type, boolean checkDir, boolean checkFile) {
        String typePath = getTypePath(type);
        StringBuilder buffer = new StringBuilder(typePath);
        if (!checkDir) {
            buffer.append(targetFile);
        }
        String filePath = buffer.toString();
        File file = new File(filePath);
        if (checkFile) {
            if (!file.exists() || (checkDir && !file.isDirectory()) || (!checkDir && file.isDirectory())) {
                filePath = "";
            }
        }
        return filePath;
    }

    public String getTypePath(StorageType type) {
        return rootPath + type.getStoragePath();
    }

    public String getFilePath(String targetFile, StorageType type) {
        return resolvePath(targetFile, type, false, false);
    }

    /**
     * A path like /sdcard/x is stored as /sdcard/x/. If the given path is rejected, a root set by
     * an earlier call is kept, since the default applies only while rootPath is empty.
     */
    public void initRootPath(Context context, String storageRootPath) {
        if (!TextUtils.isEmpty(storageRootPath)) {
            File storageRootPathDir = new File(storageRootPath);
            if (!storageRootPathDir.exists()) {
                storageRootPathDir.mkdirs();
            }
            if (storageRootPathDir.exists() && !storageRootPathDir.isFile()) {
                rootPath = storageRootPath;
                //校验尾部是否带斜杠
                if (!storageRootPath.endsWith("/")) {
                    rootPath = storageRootPath + "/";
                }
            }
        }
        //判断设置的路径是否有效,无效则采用默认路径
        if (TextUtils.isEmpty(rootPath)) {
            setDefaultRootPath(context);
        }
        ensureDirectories();
    }
}
