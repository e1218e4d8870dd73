/*
 * Records which kinds of filter modules have been attached to the shared params list. trackModule
 * only ever sets flags to true: both dirty flags, plus hasMakeupModule or hasBeautyModule
 * depending on the module's type.
 */
package com.mm.beauty.facerig

import com.galravan.beauty.module.beauty.AutoBeautyModule
import com.galravan.beauty.module.beauty.BodyBeautyModule
import com.galravan.beauty.module.makeup.IMakeupBeautyModule
import com.galravan.beauty.render.FilterState
import com.mm.beauty.expression.FaceMaskProcessor
import java.util.concurrent.CopyOnWriteArrayList

class BeautyModuleTracker(val params: CopyOnWriteArrayList<FilterState>) {
    @Volatile
    var hasMakeupModule: Boolean = false

    @Volatile
    var hasBeautyModule: Boolean = false


    var isRendering: Boolean = false


    var isReady: Boolean = false

    // The render manager rescans the attached modules for face and body work after each change.
    val modules get() = params
    /**
     * These start as dirty so that a rescan is pending even before any module is tracked.
     */
    @Volatile var faceTargetDirty = true
    @Volatile var hasFaceTarget = false
    @Volatile var bodyTargetDirty = true
    @Volatile var hasBodyTarget = false

    fun trackModule(module: FilterState) {
        faceTargetDirty = true
        bodyTargetDirty = true
        // Face mask, auto beauty and makeup modules all count as makeup. A module can match both
        // checks and set both flags.
        if (module is FaceMaskProcessor || module is AutoBeautyModule || module is IMakeupBeautyModule) {
            hasMakeupModule = true
        }
        if (module is BodyBeautyModule) {
            hasBeautyModule = true
        }
    }

}
