/*
 * Face beauty module that sends per-parameter levels to engineFilter under the string names from
 * BeautyParamNames, either one at a time or as a whole preset from BeautyPresets. faceEffectSwitch
 * gates single-value calls and the whitening and ruddy sub-version choices, while applyAuto writes
 * preset values regardless of it. Every engine call goes through a safe call, so nothing reaches
 * the engine while engineFilter is null.
 */
package com.mm.beauty.engine

import app.beauty.config.BeautyFeatureConfig
import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyModule
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.mm.beauty.preset.BeautyParamNames
import com.mm.beauty.preset.BeautyPresets

open class FaceBeautyFilter : AutoBeautyModule() {

    public var faceEffectSwitch = BeautyFeatureConfig()

    private val rangeCheck: RangeCheck by lazy {
        RangeCheck()
    }

    val autoValues: BeautyPresets by lazy {
        BeautyPresets()
    }

    private val simpleBeautyToFaceBeautyID: BeautyParamNames by lazy {
        BeautyParamNames()
    }

    /**
     * Returns null for a type without a preset; clone is shallow, which is enough here because the
     * values are immutable Float objects.
     */
    override fun getAutoValues(type: AutoBeautyType): Map<SimpleBeautyType, Float>? {
        var values: HashMap<SimpleBeautyType, Float>? = null
        if (autoValues.getPreset(type) != null) {
            // 返回副本，避免修改预置值
            values = autoValues.getPreset(type)!!.clone() as HashMap<SimpleBeautyType, Float>
        }
        return values
    }

    override fun applyAuto(type: AutoBeautyType) {
        if (!FeatureGestureRegistry.hasFaceFeature()) {
            return
        }
        // 不处理使用默认
        val noneValues = autoValues.getPreset(AutoBeautyType.AUTOBEAUTY_NULL)
        val newValues = autoValues.getPreset(type)
        if (newValues == null || noneValues == null) return
        // The AUTOBEAUTY_NULL keys decide what is written: each one gets the chosen preset's value
        // if present, else its NULL value, e.g. FOREHEAD becomes 0f under AUTOBEAUTY_NATURAL.
        for (entry in noneValues.entries) {
            val key = entry.key
            if (newValues.containsKey(key)) {
                // checkSwitch is false, so the value is sent even when faceEffectSwitch disables
                // this feature; the switch only decides the sub-version reset below.
                applyValue(key, newValues[key]!!, false)
                if (key == SimpleBeautyType.SKIN_WHITENING) {
                    if (!faceEffectSwitch.isFeatureEnabled(SimpleBeautyType.SKIN_WHITENING)) {
                        continue
                    }
                    engineFilter?.setWhitenV3SubVersion(0)
                } else if (key == SimpleBeautyType.RUDDY) {
                    if (!faceEffectSwitch.isFeatureEnabled(SimpleBeautyType.RUDDY)) {
                        continue
                    }
                    engineFilter?.setDegreeV3SubVersion(0)
                }
            } else {
                applyValue(key, entry.value, false)
            }
        }
    }

    override fun setRuddy(ruddyType: BeautyType.RUDDYTYPE) {
        if (!faceEffectSwitch.isFeatureEnabled(SimpleBeautyType.RUDDY)) {
            return
        }
        // 按枚举序号选择子版本
        when (ruddyType.ordinal) {
            0 -> engineFilter?.setDegreeV3SubVersion(0)
            1 -> engineFilter?.setDegreeV3SubVersion(1)
            else -> {
                // 其他类型不处理
            }
        }
    }

    override fun setSimple(type: SimpleBeautyType, level: Float) {
        // Unlike applyAuto, this path is range-checked and honours faceEffectSwitch.
        rangeCheck.check(type.type, level)
        applyValue(type, level, true)
    }

    override fun setWhite(whiteType: BeautyType.WHITETYPE) {
        if (!faceEffectSwitch.isFeatureEnabled(SimpleBeautyType.SKIN_WHITENING)) {
            return
        }
        // 按枚举序号选择子版本
        when (whiteType.ordinal) {
            0 -> engineFilter?.setWhitenV3SubVersion(0)
            1 -> engineFilter?.setWhitenV3SubVersion(1)
            2 -> engineFilter?.setWhitenV3SubVersion(2)
        }
    }

    open fun applyValue(type: SimpleBeautyType, value: Float, checkSwitch: Boolean) {
        if (checkSwitch && !faceEffectSwitch.isFeatureEnabled(type)) {
            return
        }
        // A type with no entry in BeautyParamNames yields a null name here.
        engineFilter?.setFaceBeautyValue(simpleBeautyToFaceBeautyID.map[type], value)
    }
}
