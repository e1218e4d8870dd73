package com.mm.beauty.makeup

import com.galravan.beauty.module.makeup.IMakeupBeautyModule

/** A makeup module drawn by a filter; the render manager keeps face detection on every frame while it holds makeup. */
abstract class MakeupFilterModule : IMakeupBeautyModule() {
    abstract val filter: Filter?

    interface Filter {
        fun containMakeup(): Boolean
    }
}
