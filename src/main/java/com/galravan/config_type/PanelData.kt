package com.galravan.config_type

import kotlin.math.roundToInt

/** One item of a panel list: its icon, name and render type. Progress values are strengths x 100. */
open class Data(var typeId: Int = 0, var name: String = "", var renderType: RenderType = RenderType(typeId)) {
    var srcSelectedPath = ""
    var srcNotSelectedPath = ""
    var iconUrl = ""
    var level1Id = 0
    var isClear = false
    var isBackBtn = false
    var standardProgress = 0

    val realProgress get() = intArrayOf((renderType.value * 100).roundToInt(), (renderType.value2 * 100).roundToInt())

    open fun hasNextLevel() = false
    open fun bgType() = "image"
    open fun shape() = "circle"
    open fun showValue() = !isClear && seekBarCount() > 0

    fun seekBarCount() = if (isClear || isBackBtn) 0 else when (renderType) {
        is MakeupStyleType -> 2
        is BeautyType, is LookupType, is MakeupItemType -> 1
        else -> 0
    }

    fun setValuesByProgressForBeauty(progress: Int) {
        renderType.value = progress / 100f
    }

    fun setValuesByProgressForStyleLookup(progress: Int) {
        renderType.value2 = progress / 100f
    }
}

/** A makeup part with its second-level list; nowSelect is the chosen entry of that list. */
class MakeupData(typeId: Int = 0, name: String = "", var level2List: List<Data> = emptyList()) : Data(typeId, name) {
    var nowSelect = 0

    override fun hasNextLevel() = level2List.isNotEmpty()
}

class StickerData : Data() {
    var downed = false
}

/** A panel tab; the id is one of TabId's. */
open class TabData(var id: Int = 0, var name: String = "") {
    var defaultSelectPosition = 0
    var nowSelectPosition = 0

    open fun level1List(): List<Data> = emptyList()
}

open class ListTabData<T : Data> : TabData() {
    var list: List<T> = emptyList()

    override fun level1List(): List<Data> = list
}

class OneKeyBeautyTabData : ListTabData<Data>()
class BeautyTabData : ListTabData<Data>()
class MakeupStyleTabData : ListTabData<Data>()
class MakeupTabData : ListTabData<MakeupData>()
class LookupTabData : ListTabData<Data>()
class StickerTabData : ListTabData<StickerData>()

class DataRange(val max: Float, val min: Float)

/** Face-shaping strengths (3001-3017) go both ways, all others from 0 to 1. */
fun getDataRange(typeId: Int) = DataRange(1f, if (typeId in 3001..3017) -1f else 0f)
