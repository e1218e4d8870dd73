/*
 * Static entry points over the StorageHelper singleton. init chooses a root directory and passes
 * it to StorageHelper.initRootPath, which has to happen before getTypeDir or getFile return usable
 * paths. getFile joins a name onto a type directory and creates the missing parent directories, so
 * the caller can write to the returned path directly.
 */
package net.mitetec.live.utils.storage;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.jess.arms.utils.DeviceUtils;

import java.io.File;

public class StorageUtils {

    public static String getTypeDir(StorageType type) {
        return StorageHelper.getInstance().getTypePath(type);
    }

    public static String getFile(Context context, String filePath, StorageType type) {
        return getFileInternal(context, filePath, type, true);
    }

    /**
     * Returns null only when the helper gives an empty path. A name such as sub/a.jpg creates the
     * type directory's sub folder; the mkdirs result is ignored, so the path is returned even if
     * creation fails.
     */
    private static String getFileInternal(Context context, String filePath, StorageType type,boolean validate) {
        String targetFilePath = StorageHelper.getInstance().getFilePath(filePath, type);
        if (TextUtils.isEmpty(targetFilePath)) {
            return null;
        }
        File targetFile = new File(targetFilePath);
        File parentDir = targetFile.getParentFile();
        if (parentDir!=null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
        return targetFilePath;
    }

    /**
     * Root order, if DeviceUtils.isSDCardEnable() holds: the app's external files dir, then public external storage,
     * each under "LiveApp". Otherwise or on failure: the internal files dir, then a fixed
     * /data/data path. Each failure is only logged.
     */
    public static void init(Context context) {
        String root = null;
        if(DeviceUtils.isSDCardEnable()){
            try {
                // getExternalFilesDir returns null when shared storage is unavailable, so the
                // NullPointerException is caught and root stays null for the next fallback.
                root = context.getExternalFilesDir("LiveApp").getPath();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(TextUtils.isEmpty(root)){
                try {
                    // Unlike the first choice this path ends with a separator; initRootPath adds
                    // one where it is missing.
                    root = Environment.getExternalStorageDirectory().getPath() + File.separator + "LiveApp" + File.separator;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if(TextUtils.isEmpty(root)){
            try {
                root = context.getFilesDir().getPath() + File.separator + "LiveApp" + File.separator;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(TextUtils.isEmpty(root)){
            // Last resort with no check; initRootPath then tries to create it.
            root = "/data/data/" + context.getPackageName() + File.separator + "LiveApp" + File.separator;
        }
        StorageHelper.getInstance().initRootPath(context, root);
    }

}
