/*
 * Abstract filter state that must support reset, loading from a path, and a strength setting.
 */
package com.galravan.beauty.callback

import com.galravan.beauty.render.FilterState

internal abstract class BeautyCallback : FilterState() {

    abstract fun reset()

    abstract fun load(path: String)

    abstract fun setStrength(strength: Float)
}
