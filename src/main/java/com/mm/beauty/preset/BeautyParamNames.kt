/*
 * Fixed lookup from SimpleBeautyType to the parameter name that FaceBeautyFilter.applyValue passes
 * to the engine. Each instance builds the same 27 entries in init.
 */
package com.mm.beauty.preset

import com.galravan.beauty.module.beauty.SimpleBeautyType

/**
 * @Description 美颜参数key定义
 */
class BeautyParamNames {
    /**
     * The lazy delegate is created by this declaration, so it must stay above init, which is the
     * first to read it and thus creates the map.
     */
    val map: HashMap<SimpleBeautyType, String> by lazy<HashMap<SimpleBeautyType, String>> {
        HashMap<SimpleBeautyType, String>()
    }

    /**
     * Names are not derived from the constants, e.g. SKIN_SMOOTHING_EYES is sent as remove_pouch
     * and EYE_BRIGHT as eye_brighten, so each new type needs its own line; a type left out here
     * gets a null name in applyValue.
     */
    init {
        map[SimpleBeautyType.SHARPEN] = "skin_sharpen"
        map[SimpleBeautyType.BIG_EYE] = "big_eye"
        map[SimpleBeautyType.RUDDY] = "skin_ruddy"
        map[SimpleBeautyType.SKIN_WHITENING] = "skin_whitening"
        map[SimpleBeautyType.TEETH_WHITE] = "teeth_whiten"
        map[SimpleBeautyType.JAW_SHAPE] = "jaw_shape"

        map[SimpleBeautyType.CHEEKBONE_WIDTH] = "cheekbone_width"
        map[SimpleBeautyType.CHIN_LENGTH] = "chin_length"
        map[SimpleBeautyType.EYE_BRIGHT] = "eye_brighten"
        map[SimpleBeautyType.EYE_DISTANCE] = "eye_distance"
        map[SimpleBeautyType.EYE_HEIGHT] = "eye_height"
        map[SimpleBeautyType.EYE_TILT] = "eye_tilt"
        map[SimpleBeautyType.FACE_WIDTH] = "face_width"
        map[SimpleBeautyType.FOREHEAD] = "forehead"
        map[SimpleBeautyType.JAW_WIDTH] = "jaw_width"
        map[SimpleBeautyType.LIP_THICKNESS] = "lip_thickness"
        map[SimpleBeautyType.MOUTH_SIZE] = "mouth_size"
        map[SimpleBeautyType.NASOLABIAL_FOLDS] = "remove_nasolabial_floads"
        map[SimpleBeautyType.NOSE_LIFT] = "nose_lift"
        map[SimpleBeautyType.NOSE_RIDGE_WIDTH] = "nose_ridge_width"
        map[SimpleBeautyType.NOSE_SIZE] = "nose_size"
        map[SimpleBeautyType.NOSE_TIP_SIZE] = "nose_tip_size"
        map[SimpleBeautyType.NOSE_WIDTH] = "nose_width"
        map[SimpleBeautyType.SHORTEN_FACE] = "shorten_face"
        map[SimpleBeautyType.SKIN_SMOOTH] = "skin_smooth"
        map[SimpleBeautyType.SKIN_SMOOTHING_EYES] = "remove_pouch"
        map[SimpleBeautyType.THIN_FACE] = "thin_face"
    }
}
