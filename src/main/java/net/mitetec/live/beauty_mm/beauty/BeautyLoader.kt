/*
 * Loads beauty and sticker configuration for an effects panel, hands saved settings to the tab
 * data, and wires each panel callback to the beauty SDK wrapper held in sdkApi. attachContext or
 * attachContextAndSdk must run first, because both context and sdkApi are lateinit. initBeautyData
 * then starts the SDK on a worker thread, builds the sticker and beauty tab lists, creates a new
 * PanelFragment and registers its listeners through initFragment. Later, applyStickers and
 * onStickerDownloaded update the shared stickerTabData and refresh the panel, and release
 * unregisters the SDK wrapper and can free it.
 */
package net.mitetec.live.beauty_mm.beauty

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import com.galravan.config_type.BeautyTabData
import com.galravan.config_type.OneKeyBeautyTabData
import com.galravan.config_type.StickerData
import com.galravan.config_type.StickerTabData
import com.galravan.config_type.StickerType
import com.galravan.config_type.TabData
import com.galravan.extension.ui.PanelFragment
import net.mitetec.live.R
import net.mitetec.live.beauty_mm.json_load.JsonParser
import net.mitetec.live.beauty_mm.json_load.ResourcePaths
import net.mitetec.live.beauty_mm.json_load.StickerDataLoader
import net.mitetec.live.entity.beauty.StickerInfo
import net.mitetec.live.util.AppLogger
import java.io.File
import kotlin.concurrent.thread

class BeautyLoader {
    private lateinit var context: Context
    /**
     * Replaced by a new instance inside initBeautyData, so any fragment assigned earlier is
     * dropped before listeners are attached.
     */
    var panelFragment: PanelFragment? = null
    /**
     * Set only by attachContext or attachContextAndSdk, and every SDK call in this class goes
     * through it.
     */
    lateinit var sdkApi: BeautyLoader2
    private val jsonParser by lazy { JsonParser() }

    /**
     * 将相对路径拼接为资源根目录下的路径。
     */
    private fun resolveRootPath(relativePath: String): String {
        // Joins with a single slash, so a root of R and a path "a/b" give "R/a/b". A relative path
        // that already starts with a slash produces a double slash.
        return ResourcePaths.getExtractRootOrTemp() + "/" + relativePath
    }

    var callback: (() -> Unit)? = null
    private lateinit var beautyTabDataList: List<TabData>
    private lateinit var stickerTabDataList: List<TabData>
    /**
     * False while the compare button is held down and true again when it is released.
     */
    var isVisible = true
    private fun initFragment() {
        panelFragment?.setOnCompareDown {
            isVisible = false
        }
        panelFragment?.setOnCompareUp {
            isVisible = true
        }
        // The providers read the lists when the panel asks for them, so the lists must be assigned
        // before initFragment runs.
        panelFragment?.setBeautyTabsProvider {
            beautyTabDataList
        }
        panelFragment?.setStickerTabsProvider {
            stickerTabDataList
        }
        // Each handler calls the render type's own method or forwards mapped enum values to
        // sdkApi.
        panelFragment?.setupBeautyPanel { p ->
            p.effectValuesProvider = { onekey ->
                val map = ArrayMap<Int, Float>()
                val at = BeautyTypeMappings.autoBeautyMap[onekey.id]
                at?.let { type ->
                    sdkApi.beautyModule?.getAutoValues(type)?.let { values ->
                        values.forEach { (k, v) ->
                            map[BeautyTypeMappings.typeIdMap[k]] = v
                        }
                    }
                }
                map
            }

            // The same reset is registered for both onLinkEffectEnd and onLinkEffectReset.
            val level2ZResetCallback: () -> Unit = {
                sdkApi.clearMakeup()
            }

            p.onLevel1Select = {
                it.prepareInLevel1()
            }
            p.onLevel1Render = { it ->
                it.renderInLevel1()
            }
            p.onLevel1Extra = {
                it.clearInLevel1()
            }
            p.onLevel1Clear = {
                sdkApi.startDetection()
            }
            p.onLinkEffectEnd = level2ZResetCallback

            p.onLevel2Select = { bt ->
                bt.prepareInLevel2()
            }
            p.onLevel2Render = { bt ->
                bt.renderInLevel2()
            }
            p.onLevel2Extra = { bt ->
                bt.clearInLevel2()
            }
            p.onLinkEffectReset = level2ZResetCallback

            p.onSeekbarRender = {
                it.renderForParam1ByDrag()
            }
            p.onSeekbarExtra = { bt ->
                bt.renderForParam2ByDrag()
            }
            p.onOneKeyBeautySelected = { oneKeyBeautyType ->
                val autoBeautyType = BeautyTypeMappings.autoBeautyMap[oneKeyBeautyType.id]
                if (autoBeautyType != null) {
                    sdkApi.setAutoBeauty(autoBeautyType)
                }
            }
            // The inner type is always set. The value goes to simple beauty, makeup or both,
            // depending on which maps contain the id.
            p.onBeautyTypeSelected = {
                sdkApi.setInnerBeautyType(it.innerType)
                BeautyTypeMappings.simpleTypeMap[it.id]?.let { beautyType ->
                    sdkApi.setBeautyValue(beautyType, it.value)
                }
                BeautyTypeMappings.makeupMap[it.id]?.let { makeupType ->
                    sdkApi.setMakeupValue(makeupType, it.value)
                }
            }
            // Resetting clears makeup both at the start and at the end of the reset.
            p.onResetEnd = {
                sdkApi.clearMakeup()
            }
            p.onResetStart = {
                sdkApi.clearMakeup()
            }
            // Detection starts first, then the path is resolved under the extract root before the
            // model and intensity are set.
            p.onLookupSelected = {
                sdkApi.startDetection()
                val modelPath = resolveRootPath(it.path)
                sdkApi.setDetectorModel(modelPath)
                sdkApi.setDetectorIntensity(it.value)
            }
            // Texture ids missing from lipTextureMap, or a null makeupModule, leave the lip type
            // unchanged.
            p.onTextureChanged = {
                val lipType = BeautyTypeMappings.lipTextureMap[it]
                if (lipType != null) {
                    sdkApi.makeupModule?.setLipType(lipType)
                }
            }
        }
        panelFragment?.setupStickerPanel { stickerPanelFragment ->
            stickerPanelFragment.level1Listener = { renderType ->
                renderType.renderInLevel1()
            }
            stickerPanelFragment.level2Listener = { renderType ->
                renderType.clearInLevel1()
            }
            stickerPanelFragment.resetListener = {
                sdkApi.clearSticker()
            }
        }
    }

    /**
     * Runs entirely on a new thread, so callback is invoked off the main thread.
     */
    fun initBeautyData(loadFragment: Boolean) {
        thread {
            val result = sdkApi.initSdk(context)
            AppLogger.logDebugWithTag("BeautyLoader", "result==$result")
            // With loadFragment false, only the SDK is initialised. No tabs or panel are built,
            // and callback is not invoked.
            if (!loadFragment) return@thread
            jsonParser.loadConfig(context.applicationContext)
            val tabList: ArrayList<TabData> = arrayListOf()
            stickerTabData.id = 6
            stickerTabData.name = context.resources.getString(R.string.sticker)
            stickerTabData.defaultSelectPosition = 0
            stickerTabData.nowSelectPosition = 0
            // 没有贴纸数据时使用清除贴纸项
            if (stickerTabData.list.isEmpty()) {
                // Fills an empty sticker list with the clear-sticker entry, so the tab always has
                // at least one item when it is added.
                stickerTabData.list = StickerDataLoader.clearStickerList(context)
            }
            tabList.add(stickerTabData)
            stickerTabDataList = tabList

            // Beauty tabs come only from the config file. If the file is missing, the fallback
            // below supplies an empty list.
            val setting = File(jsonParser.getConfigPath()).exists()
            if (setting) {
                beautyTabDataList = jsonParser.getBeautyTabDataList()
                applyBeautyConfig()
            }
            // Runs after stickerTabDataList is assigned, because applyStickerConfig iterates that
            // list.
            applyStickerConfig()
            // beautyTabDataList is only set when the config file exists. The empty fallback keeps
            // the beauty tabs provider from reading an uninitialized lateinit.
            if (!::beautyTabDataList.isInitialized) {
                beautyTabDataList = arrayListOf()
            }
            val rootDirForPanel = ResourcePaths.getExtractRootOrTemp()
            panelFragment =
                PanelFragment.newInstance(
                    rootDirForPanel
                )
            // Registers sdkApi with BehaviorListener, and release removes it again.
            BehaviorListener.addSdkApi(sdkApi)
            initFragment()
            callback?.invoke()
        }
    }

    /**
     * Shared by initBeautyData, applyStickers and onStickerDownloaded. Property initialisers run
     * in declaration order at construction, so it exists before any method runs.
     */
    private val stickerTabData = StickerTabData()

    /**
     * Reads stickerTabDataList through applyStickerConfig, so it expects initBeautyData to have
     * built that list. Any exception is caught and printed.
     */
    fun applyStickers(data: List<StickerData>, stickerInfo: List<StickerInfo>) {
        try {
            stickerTabData.list = data
            sdkApi.setStickers(stickerInfo)
            applyStickerConfig()
            panelFragment?.refreshStickers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onStickerDownloaded(id: Int) {
        try {
            // Only the first item with a matching id is marked downloaded. The item rendered
            // afterwards is the one at nowSelectPosition, not necessarily the downloaded one.
            for (d in stickerTabData.list) {
                if (d.renderType.id == id) {
                    d.downed = true
                    stickerTabData
                        .list[stickerTabData.nowSelectPosition]
                        .renderType
                        .renderInLevel1()
                    break
                }
            }
            // The panel is refreshed even when no id matches.
            panelFragment?.refreshStickers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun applyBeautyConfig() {
        val manager = BeautyParamsManager.getInstance()
        val config = manager.config

        if (config != null) {
            for (tab in beautyTabDataList) {
                if (tab is OneKeyBeautyTabData) {
                    // 一键美颜：用 autoBeautyMap 做名称匹配，设置当前选中项
                    if (config.autoBeauty != null && config.autoBeauty.isNotEmpty()) {
                        // The index counts every item, including unmapped ones. For types mapped
                        // as [A, none, B] with autoBeauty "B", the position becomes 2.
                        var index = 0
                        for (item in tab.list) {
                            val autoBeautyType = BeautyTypeMappings.autoBeautyMap[item.typeId]
                            if (autoBeautyType?.name == config.autoBeauty) {
                                tab.nowSelectPosition = index
                                break
                            }
                            index++
                        }
                    }
                } else if (tab is BeautyTabData) {
                    // 基础美颜：通过 simpleBeautyMap 应用保存的滑块值
                    val manager2 = BeautyParamsManager.getInstance()
                    // 应用基础美颜滑块值（遍历 manager 中所有保存的 simpleBeauty）
                    val simpleMap = manager2.simpleBeautyMap
                    if (simpleMap != null && simpleMap.isNotEmpty()) {
                        // For each saved name, only the first tab item whose mapped simple type
                        // has that name gets the intensity. Entries with empty names are skipped.
                        for ((typeName, intensity) in simpleMap) {
                            if (typeName.isEmpty()) continue
                            for (item in tab.list) {
                                val simpleType = BeautyTypeMappings.simpleTypeMap[item.typeId]
                                if (simpleType?.name == typeName) {
                                    item.renderType.setValuesForBeauty(intensity)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // 本地化所有 tab 及其条目的名称
        for (tab in beautyTabDataList) {
            // Localisation runs whether or not a config exists, and covers only tab names and
            // level-1 item names.
            tab.name = StickerDataLoader.localizeBeautyName(context, tab.name)
            for (item in tab.level1List()) {
                item.name = StickerDataLoader.localizeBeautyName(context, item.name)
            }
        }
    }

    private fun applyStickerConfig() {
        val manager = BeautyParamsManager.getInstance()
        val config = manager.config

        if (config != null) {
            for (tab in stickerTabDataList) {
                if (config.stickerPath != null && config.stickerPath.length > 0) {
                    var index = 0
                    // Non-sticker items still advance the index, so the position matches the
                    // item's place in level1List.
                    for (item in tab.level1List()) {
                        if (item.renderType is StickerType) {
                            val stickerType = item.renderType as StickerType
                            if (stickerType.path == config.stickerPath) {
                                tab.nowSelectPosition = index
                                break
                            }
                        }
                        index++
                    }
                }
            }
        }
    }

    fun release(releaseSdk: Boolean) {
        // Clearing callback first means a background init that finishes later will not invoke the
        // old callback.
        callback = null
        // sdkApi is only read here when one of the attach methods has run.
        if (::sdkApi.isInitialized) {
            BehaviorListener.removeSdkApi(sdkApi)
        }
        // With releaseSdk false, sdkApi is unregistered but not released.
        if (releaseSdk && ::sdkApi.isInitialized) {
            sdkApi.release()
        }
    }
    fun attachContext(context: Activity) {
        // Only the application context is kept, so the loader does not hold a reference to the
        // Activity.
        this.context = context.applicationContext
        // Creates a new SDK wrapper. attachContextAndSdk instead reuses one supplied by the
        // caller.
        this.sdkApi = BeautyLoader2()
    }

    fun attachContextAndSdk(context: Activity, sdkApi: BeautyLoader2) {
        this.context = context.applicationContext
        this.sdkApi = sdkApi
    }
}
