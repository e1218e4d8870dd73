package net.mitetec.live.beauty_mm.json_load

import java.io.File

/** The beauty SDK's directories: detection models and the sticker root that sticker paths are relative to. */
object ConfigLoader {
    val MMCV_ROOT: File get() = File(ResourcePaths.baseDir, "model")
    val STICKER_ROOT: String get() = ResourcePaths.baseDir
}
