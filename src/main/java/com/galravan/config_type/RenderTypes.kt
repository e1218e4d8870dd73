package com.galravan.config_type

/**
 * What a panel item does when it is prepared, chosen, cleared or dragged (level 1: the tab's list, level 2: a makeup part's
 * list). value and value2 are the strengths set by the panel's first and second seekbar.
 */
open class RenderType(val id: Int) {
    open var value = 0f
    open var value2 = 0f

    open fun prepareInLevel1() {}
    open fun renderInLevel1() {}
    open fun clearInLevel1() {}
    open fun prepareInLevel2() {}
    open fun renderInLevel2() {}
    open fun clearInLevel2() {}
    open fun renderForParam1ByDrag() {}
    open fun renderForParam2ByDrag() {}

    fun setValuesForBeauty(value: Float) {
        this.value = value
    }
}

class OneKeyBeautyType(id: Int) : RenderType(id) {
    override fun renderInLevel1() { onRenderOneKeyBeauty?.invoke(id) }
    override fun clearInLevel1() { onClearOneKeyBeauty?.invoke() }
}

/** A beauty, face-shaping or body strength (body ids from 8000); innerType picks a whitening or ruddy variant. */
class BeautyType(id: Int, val innerType: Int = 0) : RenderType(id) {
    override fun prepareInLevel1() { onPrepareBeauty?.invoke(innerType) }
    override fun renderInLevel1() = renderForParam1ByDrag()
    override fun renderForParam1ByDrag() {
        if (id >= 8000) onClearBeautyBody?.invoke(id, value) else onRenderBeautyTypeByDrag?.invoke(id, value)
    }
}

/** A makeup style: a makeup package and its lookup, each with a strength. */
class MakeupStyleType(id: Int, val makeup: StyleMakeupType, val lookup: StyleMakeupType) : RenderType(id) {
    override var value
        get() = makeup.value
        set(v) { makeup.value = v }
    override var value2
        get() = lookup.value
        set(v) { lookup.value = v }

    override fun renderInLevel1() { onRenderMakeupStyle?.invoke(makeup, lookup) }
    override fun clearInLevel1() { onClearMakeupStyle?.invoke() }
    override fun renderForParam1ByDrag() { onRenderMakeupStyleMakeup?.invoke(makeup) }
    override fun renderForParam2ByDrag() { onRenderMakeupStyleLookup?.invoke(lookup) }
}

/** One makeup part (lip, blush ...) of the second level, with its package path. */
class MakeupItemType(id: Int, val path: String) : RenderType(id) {
    override fun prepareInLevel2() { onPrepareMakeupType?.invoke(id, path) }
    override fun renderInLevel2() { onRenderMakeupType?.invoke(id, value) }
    override fun clearInLevel2() { onClearMakeupType?.invoke(id) }
    override fun renderForParam1ByDrag() { onRenderMakeupTypeByDrag?.invoke(id, value) }
}

class LookupType(id: Int, val path: String) : RenderType(id) {
    override fun renderInLevel1() { onRenderLookup?.invoke(path, value) }
    override fun clearInLevel1() { onClearLookup?.invoke() }
    override fun renderForParam1ByDrag() { onRenderLookupByDrag?.invoke(value) }
}

/** A sticker by its path under the resource root; the empty path is the "clear" item. */
class StickerType(id: Int, val path: String) : RenderType(id) {
    override fun renderInLevel1() { if (path.isEmpty()) onClearSticker?.invoke() else onRenderSticker?.invoke(path) }
    override fun clearInLevel1() { onClearSticker?.invoke() }
}
