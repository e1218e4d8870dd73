package net.mitetec.live.beauty_mm.json_load

import common.app.AppContextHolder
import java.io.File
import java.util.zip.ZipFile

/**
 * Where the beauty resources live: the panel config, icons, makeup and lookup packages copied from the assets folder
 * "cosmos", the models under "model" and downloaded stickers under "sticker", all under one base directory
 * (<files>/mmbeauty).
 */
class ResourcePaths {
    class PathConfig(val baseDir: String, val stickerDir: String)

    fun basePath() = baseDir

    /** Copies the bundled assets under "cosmos" to the base directory; false when there are none or copying fails. */
    fun copyResources(): Boolean = try {
        copyAssets(ASSET_DIR) > 0
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    private fun copyAssets(path: String): Int {
        val assets = AppContextHolder.getContext().assets
        val children = assets.list(path).orEmpty()
        if (children.isEmpty()) {
            val target = File(baseDir, path).apply { parentFile?.mkdirs() }
            assets.open(path).use { input -> target.outputStream().use { input.copyTo(it) } }
            return 1
        }
        return children.sumOf { copyAssets("$path/$it") }
    }

    /** Unzips a downloaded package into dest; false on any error. */
    fun unpack(zipPath: String, dest: String): Boolean = try {
        ZipFile(zipPath).use { zip ->
            val root = File(dest).canonicalFile
            for (entry in zip.entries()) {
                val target = File(root, entry.name).canonicalFile
                if (target != root && !target.path.startsWith(root.path + File.separator)) return false
                if (entry.isDirectory) target.mkdirs()
                else zip.getInputStream(entry).use { input -> target.apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) } }
            }
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    companion object {
        private const val ASSET_DIR = "cosmos"
        val baseDir: String get() = File(AppContextHolder.getContext()?.filesDir ?: File(System.getProperty("java.io.tmpdir")), "mmbeauty").path
        val subDir = "sticker"

        @JvmField
        val CONFIG = PathConfig(baseDir, "$subDir/")

        val instance = ResourcePaths()

        /** The resource root: the base directory (under the temp directory when there is no context yet). */
        fun getExtractRootOrTemp(): String = baseDir
    }
}
