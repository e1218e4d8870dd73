package net.mitetec.live.utils.storage;

/**
 * The app's storage folders under the storage root, each ending in "/".
 */
public enum StorageType {
    TYPE_TEMP("temp/"),
    TYPE_AUDIO("audio/"),
    TYPE_IMAGE("image/"),
    TYPE_FILE("file/"),
    TYPE_SVGA("svga/"),
    TYPE_VIDEO("video/"),
    TYPE_VAP("vap/");

    private final String storagePath;

    StorageType(String storagePath) {
        this.storagePath = storagePath;
    }

    public String getStoragePath() {
        return storagePath;
    }
}
