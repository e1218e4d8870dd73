/*
 * Maps each SimpleBeautyType to a feature constant from BeautyFeatures (the basic beauty effects)
 * or MicroFeatures (the fine face adjustments), and answers whether a type is enabled by passing
 * its mapped constant to FeatureGestureRegistry.isFeatureSupported. A type with no entry in the
 * map counts as disabled without the registry being asked. Because featureMap is a public var,
 * callers can replace or change entries, which changes what isFeatureEnabled reports.
 */
package app.beauty.config

import app.model.loader.BeautyConfigBase
import com.galravan.beauty.module.beauty.SimpleBeautyType
import com.mm.beauty.facerig.BeautyFeatures
import com.mm.beauty.facerig.FeatureGestureRegistry
import com.mm.beauty.facerig.MicroFeatures

class BeautyFeatureConfig : BeautyConfigBase() {

    /**
     * Values are typed Any so constants from both BeautyFeatures and MicroFeatures fit in one map;
     * assigning the same key twice would keep only the later constant.
     */
    var featureMap = HashMap<SimpleBeautyType, Any>().apply {
        this[SimpleBeautyType.BIG_EYE] = BeautyFeatures.FEATURE_BEAUTY_BIGEYE
        this[SimpleBeautyType.SKIN_WHITENING] = BeautyFeatures.FEATURE_BEAUTY_WHITEN
        this[SimpleBeautyType.SKIN_SMOOTH] = BeautyFeatures.FEATURE_BEAUTY_SMOOTH
        this[SimpleBeautyType.RUDDY] = BeautyFeatures.FEATURE_BEAUTY_RUDDY
        this[SimpleBeautyType.THIN_FACE] = BeautyFeatures.FEATURE_BEAUTY_THINFACE
        this[SimpleBeautyType.SHARPEN] = BeautyFeatures.FEATURE_BEAUTY_SHARPEN

        this[SimpleBeautyType.NOSE_WIDTH] = MicroFeatures.FEATURE_MICRO_NOSEWIDTH
        this[SimpleBeautyType.FACE_WIDTH] = MicroFeatures.FEATURE_MICRO_FACEWIDTH
        this[SimpleBeautyType.JAW_SHAPE] = MicroFeatures.FEATURE_MICRO_JAWSHAP
        this[SimpleBeautyType.CHIN_LENGTH] = MicroFeatures.FEATURE_MICRO_CHINLENGTH
        this[SimpleBeautyType.FOREHEAD] = MicroFeatures.FEATURE_MICRO_FOREHEAD
        this[SimpleBeautyType.SHORTEN_FACE] = MicroFeatures.FEATURE_MICRO_SHORTENFACE
        this[SimpleBeautyType.NASOLABIAL_FOLDS] = MicroFeatures.FEATURE_MICRO_NASOLABIAFOLDASEA
        this[SimpleBeautyType.EYE_TILT] = MicroFeatures.FEATURE_MICRO_EYETILT
        this[SimpleBeautyType.EYE_DISTANCE] = MicroFeatures.FEATURE_MICRO_EYEDISTANCE
        this[SimpleBeautyType.SKIN_SMOOTHING_EYES] = MicroFeatures.FEATURE_MICRO_SKIN_SMOOTHING_EYES
        this[SimpleBeautyType.EYE_HEIGHT] = MicroFeatures.FEATURE_MICRO_EYEHEIGHT
        this[SimpleBeautyType.NOSE_SIZE] = MicroFeatures.FEATURE_MICRO_NOSESIZE
        this[SimpleBeautyType.NOSE_LIFT] = MicroFeatures.FEATURE_MICRO_NOSELIFT
        this[SimpleBeautyType.NOSE_RIDGE_WIDTH] = MicroFeatures.FEATURE_MICRO_NOSERIDGEWIDTH
        this[SimpleBeautyType.NOSE_TIP_SIZE] = MicroFeatures.FEATURE_MICRO_NOSETIPZISE
        this[SimpleBeautyType.LIP_THICKNESS] = MicroFeatures.FEATURE_MICRO_LTHICKNESS
        this[SimpleBeautyType.MOUTH_SIZE] = MicroFeatures.FEATURE_MICRO_MOUTHSIZE
        this[SimpleBeautyType.JAW_WIDTH] = MicroFeatures.FEATURE_MICRO_JAW_WIDTH
        this[SimpleBeautyType.CHEEKBONE_WIDTH] = MicroFeatures.FEATURE_MICRO_CHEEKBONEWIDTH
        this[SimpleBeautyType.TEETH_WHITE] = MicroFeatures.FEATURE_MICRO_TEETHWHITEN
        this[SimpleBeautyType.EYE_BRIGHT] = MicroFeatures.FEATURE_MICRO_EYEBRIGHTEN
    }

    fun isFeatureEnabled(id: SimpleBeautyType): Boolean{
        // For example, a SimpleBeautyType with no entry in the map gives null here, and the elvis
        // operator returns false at once.
        val feature = featureMap[id]?:return false
        return FeatureGestureRegistry.isFeatureSupported(feature)
    }
}
