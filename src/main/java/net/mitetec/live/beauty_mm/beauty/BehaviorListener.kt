/*
 * Relays beauty-panel UI events to every registered BeautyLoader2. The lazy initializer of
 * sdkApiList first registers one handler per event through the config_type setters, then creates
 * the empty list that addSdkApi and removeSdkApi maintain. Each handler loops over whatever
 * loaders are in the list when the event fires. Index-based events are turned into SDK enum values
 * through BeautyTypeMappings, and an index with no mapping is ignored. Makeup and lookup resource
 * paths are made absolute with resolvePath before they reach a loader.
 */
package net.mitetec.live.beauty_mm.beauty

import com.galravan.beauty.module.beauty.AutoBeautyType
import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.config_type.setClearLookupByClick
import com.galravan.config_type.setClearMakeupStyleByClick
import com.galravan.config_type.setClearMakeupTypeByClick
import com.galravan.config_type.setClearOneKeyBeautyByClick
import com.galravan.config_type.setClearStickerByClick
import com.galravan.config_type.setOnClearBeautyBodyClickListener
import com.galravan.config_type.setPrepareBeautyByClick
import com.galravan.config_type.setPrepareMakeupTypeByClick
import com.galravan.config_type.setRenderBeautyTypeByDrag
import com.galravan.config_type.setRenderLookupByClick
import com.galravan.config_type.setRenderLookupByDrag
import com.galravan.config_type.setRenderMakeupStyleByClick
import com.galravan.config_type.setRenderMakeupStyleLookupByDrag
import com.galravan.config_type.setRenderMakeupStyleMakeupByDrag
import com.galravan.config_type.setRenderMakeupTypeByClick
import com.galravan.config_type.setRenderMakeupTypeByDrag
import com.galravan.config_type.setRenderOneKeyBeautyByClick
import com.galravan.config_type.setRenderStickerByClick
import net.mitetec.live.beauty_mm.json_load.ResourcePaths

object BehaviorListener {

    // The render callbacks are registered once, on first access to the list.
    private val sdkApiList: MutableList<BeautyLoader2> by lazy {
        bindRenderCallbacks()
        mutableListOf()
    }


    private fun bindRenderCallbacks() {
        setRenderOneKeyBeautyByClick { index ->
            val autoType = BeautyTypeMappings.autoBeautyMap[index] ?: return@setRenderOneKeyBeautyByClick
            sdkApiList.forEach { api ->
                api.setAutoBeauty(autoType)
            }
        }

        setClearOneKeyBeautyByClick {
            sdkApiList.forEach { api ->
                api.setAutoBeauty(AutoBeautyType.AUTOBEAUTY_NULL)
            }
        }

        setPrepareBeautyByClick { index ->
            sdkApiList.forEach { api ->
                api.setInnerBeautyType(index)
            }
        }

        // The index is looked up in makeupMap and in simpleTypeMap independently. If it is present
        // in both, the makeup value is applied first and then the simple beauty value, both with
        // the same drag value.
        setRenderBeautyTypeByDrag { index, value ->
            BeautyTypeMappings.makeupMap[index]?.let { makeupType ->
                sdkApiList.forEach { api ->
                    api.setMakeupValue(makeupType, value)
                }
            }
            BeautyTypeMappings.simpleTypeMap[index]?.let { simpleType ->
                sdkApiList.forEach { api ->
                    api.setBeautyValue(simpleType, value)
                }
            }
        }

        setRenderMakeupStyleByClick { makeupType, lookupType ->
            sdkApiList.forEach { api ->
                api.clearMakeup()
                val makeupPath = resolvePath(makeupType.path)
                api.setMakeupPath(makeupPath)

                api.setMakeupValue(MakeupType.MAKEUP_STYLE, makeupType.value)
                api.setMakeupValue(MakeupType.MAKEUP_LUT, lookupType.value)
            }
        }

        setClearMakeupStyleByClick {
            sdkApiList.forEach { api ->
                api.clearMakeup()
            }
        }

        setRenderMakeupStyleMakeupByDrag { makeupType ->
            sdkApiList.forEach { api ->
                api.setMakeupValue(MakeupType.MAKEUP_STYLE, makeupType.value)
            }
        }

        setRenderMakeupStyleLookupByDrag { lookupType ->
            sdkApiList.forEach { api ->
                api.setMakeupValue(MakeupType.MAKEUP_LUT, lookupType.value)
            }
        }

        setPrepareMakeupTypeByClick { index, path ->
            BeautyTypeMappings.makeupMap[index] ?: return@setPrepareMakeupTypeByClick
            sdkApiList.forEach { api ->
                api.setMakeupPath(resolvePath(path))
            }
        }

        setRenderMakeupTypeByClick { index, value ->
            BeautyTypeMappings.makeupMap[index]?.let { makeupType ->
                sdkApiList.forEach { api ->
                    api.setMakeupValue(makeupType, value)
                }
            }
        }

        setClearMakeupTypeByClick { index ->
            BeautyTypeMappings.makeupMap[index]?.let { makeupType ->
                sdkApiList.forEach { api ->
                    api.setMakeupStyle(makeupType)
                }
            }
        }

        setRenderMakeupTypeByDrag { index, value ->
            BeautyTypeMappings.makeupMap[index]?.let { makeupType ->
                sdkApiList.forEach { api ->
                    api.setMakeupValue(makeupType, value)
                }
            }
        }

        setRenderLookupByClick { path, intensity ->
            sdkApiList.forEach { api ->
                api.startDetection()
                val lutPath = resolvePath(path)
                api.setDetectorModel(lutPath)
                api.setDetectorIntensity(intensity)
            }
        }

        setClearLookupByClick {
            sdkApiList.forEach { api ->
                api.startDetection()
            }
        }

        setRenderLookupByDrag { intensity ->
            sdkApiList.forEach { api ->
                api.setDetectorIntensity(intensity)
            }
        }

        setRenderStickerByClick { stickerPath ->
            sdkApiList.forEach { api ->
                api.clearSticker()
                // Unlike makeup and lookup paths, the sticker path is passed on unchanged, without
                // resolvePath.
                api.setStickerPath(stickerPath)
            }
        }

        setClearStickerByClick {
            sdkApiList.forEach { api ->
                api.clearSticker()
            }
        }

        setOnClearBeautyBodyClickListener { index, value ->
            BeautyTypeMappings.bodyTypeMap[index]?.let { bodyType ->
                sdkApiList.forEach { api ->
                    api.setBodyValue(bodyType, value)
                }
            }
        }
    }

    /**
     * Joins with a single "/". For example, a base of "/res" and "makeup/a" give "/res/makeup/a".
     * A base that already ends in "/" yields a double slash.
     */
    private fun resolvePath(path: String): String {
        return ResourcePaths.instance.basePath() + "/" + path
    }

    fun addSdkApi(sdkApi: BeautyLoader2) {
        // The contains check relies on equals and keeps each loader in the list once, so a handler
        // never reaches the same loader twice.
        if (sdkApiList.contains(sdkApi)) {
            return
        }
        sdkApiList.add(sdkApi)
    }

    fun removeSdkApi(sdkApi: BeautyLoader2) {
        // Removing a loader that was never added changes nothing.
        sdkApiList.remove(sdkApi)
    }

}
