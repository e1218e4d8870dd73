/*
 * Runs a legacy android.hardware.Camera preview for one camera at a time. Public calls either
 * store settings or post work to the handler, so opening, switching, stopping and releasing run in
 * order on the handler's thread. Settings changed after an open take effect on the next open.
 * open() replaces any running camera, applies the closest preview size and a matching fps range,
 * reads back the size that was set and forwards each frame to the callback. PreviewSizes ranks
 * sizes by their distance to the wanted one.
 */
package com.galravan.camera

import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.util.Size
import android.view.Surface
import kotlin.math.abs

/** The preview camera, opened and driven on the handler's thread, which also receives the NV21 frames. */
class CameraManager(private val handler: Handler) : ActivityHolder() {
    private var camera: Camera? = null
    private var front = true
    private var wantedSize = Size(1280, 720)
    private var fps = 30
    private var size: Size? = null
    private var texture: SurfaceTexture? = null
    private var callback: PreviewCallback? = null

    interface PreviewCallback {
        fun onFrame(data: ByteArray)
    }

    fun setFront(front: Boolean) { this.front = front }
    fun setPreviewSize(size: Size) { wantedSize = size }
    fun setFpsRange(min: Int, max: Int) { fps = min }

    /** Size of the frames, null while no preview runs. */
    fun previewSize() = size

    fun cameraId(): Int {
        val facing = if (front) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        // Falls back to id 0 when no camera faces the wanted way, for example on a device that has
        // only a back camera.
        return (0 until Camera.getNumberOfCameras()).firstOrNull { info(it).facing == facing } ?: 0
    }

    /** Clockwise degrees from the camera image to the display. */
    fun rotationOf(id: Int): Int {
        val info = info(id)
        val display = when (activity?.windowManager?.defaultDisplay?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Front images are mirrored, so the display turn is subtracted the other way. A front
        // camera with orientation 270 on display 0 gives (360 - 270) % 360 = 90; a back camera
        // with orientation 90 on display 90 gives 0.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) (360 - (info.orientation + display) % 360) % 360
        else (info.orientation - display + 360) % 360
    }

    private fun info(id: Int) = Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }

    fun startPreview(texture: SurfaceTexture, callback: PreviewCallback) {
        this.texture = texture
        this.callback = callback
        handler.post { open() }
    }

    private fun open() {
        close()
        // If the open fails, the old camera is already closed, so camera and size stay null.
        val cam = try {
            Camera.open(cameraId())
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return
        }
        val params = cam.parameters
        PreviewSizes.choose(null, params.supportedPreviewSizes, wantedSize.width, wantedSize.height)?.let { params.setPreviewSize(it.width, it.height) }
        // Camera fps ranges are frames x 1000, so 30 fps looks for a range starting at 30000; if
        // none exists, the camera default stays.
        params.supportedPreviewFpsRange?.firstOrNull { it[0] == fps * 1000 }?.let { params.setPreviewFpsRange(it[0], it[1]) }
        cam.parameters = params
        // The size is read from the parameters after they are applied, not taken from wantedSize,
        // and previewSize() reports this value.
        size = cam.parameters.previewSize.let { Size(it.width, it.height) }
        cam.setPreviewTexture(texture)
        cam.setPreviewCallback { data, _ -> callback?.onFrame(data) }
        cam.startPreview()
        camera = cam
    }

    private fun close() {
        camera?.apply {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
        size = null
    }

    fun stopPreview() {
        handler.post { camera?.stopPreview() }
    }

    fun switchCamera(listener: CameraController.Listener) {
        handler.post {
            front = !front
            open()
            listener.onComplete()
        }
    }

    override fun release(listener: CameraController.Listener?) {
        handler.post {
            close()
            listener?.onComplete()
        }
    }
}

/**
 * Example: wanting 1280x720, the size 1280x720 scores 0 and 1920x1080 scores 640 + 360 = 1000.
 * When no size is also a video size, all preview sizes compete. A null list gives null.
 */
object PreviewSizes {
    /** The preview size closest to width x height, among those also usable for video when videoSizes is given. */
    @JvmStatic
    fun choose(videoSizes: List<Camera.Size>?, previewSizes: List<Camera.Size>?, width: Int, height: Int): Camera.Size? =
        previewSizes?.filter { videoSizes == null || videoSizes.contains(it) }?.ifEmpty { previewSizes }
            ?.minByOrNull { abs(it.width - width) + abs(it.height - height) }
}
