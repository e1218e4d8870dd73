/*
 * Lookup tables from integer panel item ids to the SDK's effect enums, grouped by id range: 1000s
 * and 3000s for SimpleBeautyType, 2000s for AutoBeautyType, 4000s for makeup parts, 8000s for body
 * types. BeautyLoader2 reads innerEnumMap in setInnerBeautyType. typeIdMap runs the other way,
 * from a SimpleBeautyType back to its id.
 */
package net.mitetec.live.beauty_mm.beauty

import com.galravan.beauty.filter.BeautyType
import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.BeautyBodyType
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.galravan.beauty.module.makeup.IMakeupBeautyModule

/** Panel item ids to the effect types they drive. */
object BeautyTypeMappings {

/**
 * Reading an unknown id gives null. 2000 selects AUTOBEAUTY_NULL, the same value restoreConfig
 * uses when nothing is stored.
 */
val autoBeautyMap = mapOf(
    2000 to AutoBeautyType.AUTOBEAUTY_NULL,
    2001 to AutoBeautyType.AUTOBEAUTY_NATURAL,
    2002 to AutoBeautyType.AUTOBEAUTY_CUTE,
    2003 to AutoBeautyType.AUTOBEAUTY_GODDESS,
    2004 to AutoBeautyType.AUTOBEAUTY_PUREWHITE
)

/**
 * Keys must stay unique, because mapOf keeps only the last value given for a repeated key.
 */
val simpleTypeMap = mapOf(
    1001 to SimpleBeautyType.SKIN_SMOOTH,
    1002 to SimpleBeautyType.SKIN_WHITENING,
    1003 to SimpleBeautyType.RUDDY,
    1004 to SimpleBeautyType.BIG_EYE,
    1005 to SimpleBeautyType.THIN_FACE,
    1006 to SimpleBeautyType.SHARPEN,
    3001 to SimpleBeautyType.FACE_WIDTH,
    3002 to SimpleBeautyType.JAW_SHAPE,
    3003 to SimpleBeautyType.SHORTEN_FACE,
    3004 to SimpleBeautyType.FOREHEAD,
    3005 to SimpleBeautyType.CHIN_LENGTH,
    3006 to SimpleBeautyType.CHEEKBONE_WIDTH,
    3007 to SimpleBeautyType.JAW_WIDTH,
    3008 to SimpleBeautyType.NOSE_WIDTH,
    3009 to SimpleBeautyType.NOSE_LIFT,
    3010 to SimpleBeautyType.NOSE_SIZE,
    3011 to SimpleBeautyType.NOSE_RIDGE_WIDTH,
    3012 to SimpleBeautyType.NOSE_TIP_SIZE,
    3013 to SimpleBeautyType.EYE_TILT,
    3014 to SimpleBeautyType.EYE_DISTANCE,
    3015 to SimpleBeautyType.EYE_HEIGHT,
    3016 to SimpleBeautyType.LIP_THICKNESS,
    3017 to SimpleBeautyType.MOUTH_SIZE,
    3018 to SimpleBeautyType.NASOLABIAL_FOLDS,
    3019 to SimpleBeautyType.SKIN_SMOOTHING_EYES,
    3020 to SimpleBeautyType.EYE_BRIGHT,
    3021 to SimpleBeautyType.TEETH_WHITE
)

/**
 * Inverse of simpleTypeMap for the types listed here. SHARPEN is not among them, so
 * typeIdMap[SimpleBeautyType.SHARPEN] is null.
 */
val typeIdMap = mapOf(
    SimpleBeautyType.SKIN_SMOOTH to 1001,
    SimpleBeautyType.SKIN_WHITENING to 1002,
    SimpleBeautyType.RUDDY to 1003,
    SimpleBeautyType.BIG_EYE to 1004,
    SimpleBeautyType.THIN_FACE to 1005,
    SimpleBeautyType.FACE_WIDTH to 3001,
    SimpleBeautyType.JAW_SHAPE to 3002,
    SimpleBeautyType.SHORTEN_FACE to 3003,
    SimpleBeautyType.FOREHEAD to 3004,
    SimpleBeautyType.CHIN_LENGTH to 3005,
    SimpleBeautyType.CHEEKBONE_WIDTH to 3006,
    SimpleBeautyType.JAW_WIDTH to 3007,
    SimpleBeautyType.NOSE_WIDTH to 3008,
    SimpleBeautyType.NOSE_LIFT to 3009,
    SimpleBeautyType.NOSE_SIZE to 3010,
    SimpleBeautyType.NOSE_RIDGE_WIDTH to 3011,
    SimpleBeautyType.NOSE_TIP_SIZE to 3012,
    SimpleBeautyType.EYE_TILT to 3013,
    SimpleBeautyType.EYE_DISTANCE to 3014,
    SimpleBeautyType.EYE_HEIGHT to 3015,
    SimpleBeautyType.LIP_THICKNESS to 3016,
    SimpleBeautyType.MOUTH_SIZE to 3017,
    SimpleBeautyType.NASOLABIAL_FOLDS to 3018,
    SimpleBeautyType.SKIN_SMOOTHING_EYES to 3019,
    SimpleBeautyType.EYE_BRIGHT to 3020,
    SimpleBeautyType.TEETH_WHITE to 3021
)

/**
 * Typed as Enum<*> because the values come from two different nested enums. Callers must check the
 * concrete type, as setInnerBeautyType does with is.
 */
val innerEnumMap: Map<Int, Enum<*>> = mapOf(
    100202 to BeautyType.WHITETYPE.WHITE_T1,
    100302 to BeautyType.RUDDYTYPE.RUDDY_T1
)

/**
 * Values are the MakeupType used by setMakeupValue and setMakeupStyle. For example, 4001 selects
 * MAKEUP_LIP.
 */
val makeupMap = mapOf(
    4001 to MakeupType.MAKEUP_LIP,
    4002 to MakeupType.MAKEUP_BLUSH,
    4003 to MakeupType.MAKEUP_PUPIL,
    4004 to MakeupType.MAKEUP_EYESHADOW,
    4005 to MakeupType.MAKEUP_EYEBOW,
    4006 to MakeupType.MAKEUP_FACIAL
)

/**
 * Keyed by small ids 1 to 4 rather than panel-range ids, each selecting an IMakeupBeautyModule lip
 * texture constant.
 */
val lipTextureMap = mapOf(
    1 to IMakeupBeautyModule.LIP_TEXTURE_TYPE_NATURAL,
    2 to IMakeupBeautyModule.LIP_TEXTURE_TYPE_FROG,
    3 to IMakeupBeautyModule.LIP_TEXTURE_TYPE_MIRROR,
    4 to IMakeupBeautyModule.LIP_TEXTURE_TYPE_FLASH
)

private val makeupStyleMap = mapOf(
    5001 to MakeupType.MAKEUP_STYLE
)

private val makeupLutMap = mapOf(
    5001 to MakeupType.MAKEUP_LUT
)

/**
 * Values match the BeautyBodyType parameter of setBodyValue. For example, 8001 selects LONG_LEG.
 */
val bodyTypeMap = mapOf(
    8000 to BeautyBodyType.SLIMMING,
    8001 to BeautyBodyType.LONG_LEG,
)
}
