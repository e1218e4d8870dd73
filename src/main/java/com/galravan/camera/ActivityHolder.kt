/*
 * Camera controller base that holds its Activity weakly, so it cannot keep that Activity alive.
 */
package com.galravan.camera

import android.app.Activity
import java.lang.ref.WeakReference

abstract class ActivityHolder : CameraController {

    /**
     * Null before attach is called, or once the Activity has been garbage collected.
     */
    protected val activity: Activity?
        get() = if (activityRef == null) null else activityRef!!.get()

    private var activityRef: WeakReference<Activity>? = null

    fun attach(context: Activity) {
        activityRef = WeakReference(context)
    }
}
