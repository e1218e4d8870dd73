/*
 * Built-in auto-beauty presets, each a map of SimpleBeautyType levels keyed by AutoBeautyType. The
 * constructor fills five maps, one per init method, and getPreset returns the stored map itself,
 * so any caller that edits it changes the preset for all later users.
 * FaceBeautyFilter.getAutoValues hands out copies, while applyAuto reads the maps directly.
 * AUTOBEAUTY_NULL defines which parameters applyAuto writes, and the other presets only override
 * its 0f values.
 */
package com.mm.beauty.preset

import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.SimpleBeautyType

/**
 * @Description 预置美颜设置
 */
class BeautyPresets {
    /**
     * HashMap rounds capacity 5 up to a table of 8 with a resize threshold of 6, so the five
     * presets fit without growing.
     */
    var presets = HashMap<AutoBeautyType, HashMap<SimpleBeautyType, Float>>(5)

    /**
     * Each method stores a distinct key, so the call order does not change the result.
     */
    init {
        initNatural()
        initCute()
        initGoddess()
        initPureWhite()
        initNone()
    }

    /**
     * Returns the live map, not a copy, or null for a type without a preset.
     */
    fun getPreset(type: AutoBeautyType): HashMap<SimpleBeautyType, Float>? {
        return presets[type]
    }

    /**
     * The map is stored before it is filled, which works because presets keeps the same object.
     * JAW_SHAPE and EYE_TILT are negative here; applyAuto sends them without the RangeCheck that
     * setSimple applies.
     */
    fun initCute() {
        val params = HashMap<SimpleBeautyType, Float>(16)
        presets[AutoBeautyType.AUTOBEAUTY_CUTE] = params
        params[SimpleBeautyType.SKIN_SMOOTH] = 0.46f
        params[SimpleBeautyType.SKIN_WHITENING] = 0.52f
        params[SimpleBeautyType.RUDDY] = 0.68f
        params[SimpleBeautyType.BIG_EYE] = 0.50f
        params[SimpleBeautyType.THIN_FACE] = 0.25f
        params[SimpleBeautyType.FACE_WIDTH] = 0.29f
        params[SimpleBeautyType.SHORTEN_FACE] = 0.81f
        params[SimpleBeautyType.EYE_HEIGHT] = 0.35f
        params[SimpleBeautyType.EYE_BRIGHT] = 0.6f
        params[SimpleBeautyType.TEETH_WHITE] = 0.6f
        params[SimpleBeautyType.NOSE_SIZE] = 0.1f
        params[SimpleBeautyType.JAW_SHAPE] = -0.09f
        params[SimpleBeautyType.EYE_DISTANCE] = 0.09f
        params[SimpleBeautyType.MOUTH_SIZE] = 0.39f
        params[SimpleBeautyType.FOREHEAD]  = 1.0f
        params[SimpleBeautyType.EYE_TILT] = -0.20f
    }

    /**
     * Sixteen entries; HashMap(16) has threshold 12 at the default 0.75 load factor, so this map
     * grows once while filling. It omits EYE_HEIGHT, FOREHEAD and EYE_TILT, which applyAuto then
     * sets to 0f.
     */
    fun initGoddess() {
        val params = HashMap<SimpleBeautyType, Float>(16)
        presets[AutoBeautyType.AUTOBEAUTY_GODDESS] = params
        params[SimpleBeautyType.SKIN_SMOOTH] = 0.55f
        params[SimpleBeautyType.SKIN_WHITENING] = 0.52f
        params[SimpleBeautyType.RUDDY] = 0.59f
        params[SimpleBeautyType.BIG_EYE] = 0.49f

        params[SimpleBeautyType.THIN_FACE] = 0.65f
        params[SimpleBeautyType.FACE_WIDTH] = 0.31f
        params[SimpleBeautyType.SHORTEN_FACE] = 0.20f
        params[SimpleBeautyType.SKIN_SMOOTHING_EYES] = 1.0f

        params[SimpleBeautyType.EYE_BRIGHT] = 0.80f
        params[SimpleBeautyType.TEETH_WHITE] = 0.80f

        params[SimpleBeautyType.NOSE_SIZE] = 0.1f
        params[SimpleBeautyType.JAW_SHAPE] = 0.36f
        params[SimpleBeautyType.CHIN_LENGTH] = 0.12f
        params[SimpleBeautyType.NOSE_WIDTH] = 0.51f
        params[SimpleBeautyType.EYE_DISTANCE] = 0.45f
        params[SimpleBeautyType.MOUTH_SIZE] = 0.56f

    }

    fun initNatural() {
        val params = HashMap<SimpleBeautyType, Float>(9)
        presets[AutoBeautyType.AUTOBEAUTY_NATURAL] = params
        params[SimpleBeautyType.SKIN_SMOOTH] = 0.33f
        params[SimpleBeautyType.BIG_EYE] = 0.25f
        params[SimpleBeautyType.THIN_FACE] = 0.4f
        params[SimpleBeautyType.NOSE_SIZE] = 0.4f
        params[SimpleBeautyType.EYE_BRIGHT] = 0.4f
        params[SimpleBeautyType.TEETH_WHITE] = 0.4f

        params[SimpleBeautyType.SKIN_WHITENING] = 0.52f
        params[SimpleBeautyType.RUDDY] = 0.50f
        // Replaces the 0.4f stored for NOSE_SIZE above, so this preset ends with 0.3f and eight
        // entries.
        params[SimpleBeautyType.NOSE_SIZE] = 0.3f
    }

    /**
     * Holds 26 keys, every name in BeautyParamNames except SHARPEN, all at 0f; applyAuto never
     * writes SHARPEN.
     */
    fun initNone() {
        val params = HashMap<SimpleBeautyType, Float>(26)
        presets[AutoBeautyType.AUTOBEAUTY_NULL] = params
        params[SimpleBeautyType.SKIN_SMOOTH] = 0f
        params[SimpleBeautyType.SKIN_WHITENING] = 0f
        params[SimpleBeautyType.RUDDY] = 0f
        params[SimpleBeautyType.BIG_EYE] = 0f
        params[SimpleBeautyType.THIN_FACE] = 0f
        params[SimpleBeautyType.FACE_WIDTH] = 0f
        params[SimpleBeautyType.EYE_HEIGHT] = 0f
        params[SimpleBeautyType.SHORTEN_FACE] = 0f


        params[SimpleBeautyType.SKIN_SMOOTHING_EYES] = 0f

        params[SimpleBeautyType.NASOLABIAL_FOLDS] = 0f

        params[SimpleBeautyType.NOSE_SIZE] = 0f
        params[SimpleBeautyType.FOREHEAD] = 0f
        params[SimpleBeautyType.EYE_TILT] = 0f
        params[SimpleBeautyType.JAW_SHAPE] = 0f
        params[SimpleBeautyType.CHIN_LENGTH] = 0f
        params[SimpleBeautyType.NOSE_WIDTH]= 0f
        params[SimpleBeautyType.EYE_DISTANCE] = 0f
        params[SimpleBeautyType.MOUTH_SIZE] = 0f
        params[SimpleBeautyType.NOSE_LIFT] = 0f
        params[SimpleBeautyType.NOSE_RIDGE_WIDTH] = 0f
        params[SimpleBeautyType.NOSE_TIP_SIZE] = 0f
        params[SimpleBeautyType.LIP_THICKNESS] = 0f

        params[SimpleBeautyType.EYE_BRIGHT] = 0f
        params[SimpleBeautyType.TEETH_WHITE] = 0f

        params[SimpleBeautyType.CHEEKBONE_WIDTH] = 0f
        params[SimpleBeautyType.JAW_WIDTH]= 0f

    }

    /**
     * Eight entries; parameters it omits, such as FACE_WIDTH, become 0f when applied through
     * applyAuto.
     */
    fun initPureWhite() {
        val params = HashMap<SimpleBeautyType, Float>(8)
        presets[AutoBeautyType.AUTOBEAUTY_PUREWHITE] = params
        params[SimpleBeautyType.SKIN_SMOOTH] = 0.33f
        params[SimpleBeautyType.SKIN_WHITENING] = 0.8f
        params[SimpleBeautyType.RUDDY] = 0.5f
        params[SimpleBeautyType.BIG_EYE] = 0.25f
        params[SimpleBeautyType.THIN_FACE] = 0.4f
        params[SimpleBeautyType.EYE_BRIGHT] = 0.8f
        params[SimpleBeautyType.TEETH_WHITE] = 0.8f
        params[SimpleBeautyType.NOSE_SIZE] = 0.3f
    }
}
