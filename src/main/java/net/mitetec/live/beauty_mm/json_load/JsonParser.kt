/*
 * Parses the beauty panel config into TabData objects, one per entry of "tabs". The tab class is
 * picked by its id, and each item gets its common fields plus a render type chosen by its tab.
 * loadConfig must run before getBeautyTabDataList returns anything, and each load replaces the
 * whole list. Makeup items are the only ones that read a nested level2List, whose entries carry
 * the parent's typeId as level1Id.
 */
package net.mitetec.live.beauty_mm.json_load

import android.content.Context
import com.galravan.config_type.BeautyTabData
import com.galravan.config_type.BeautyType
import com.galravan.config_type.Data
import com.galravan.config_type.ListTabData
import com.galravan.config_type.LookupTabData
import com.galravan.config_type.LookupType
import com.galravan.config_type.MakeupData
import com.galravan.config_type.MakeupItemType
import com.galravan.config_type.MakeupStyleTabData
import com.galravan.config_type.MakeupStyleType
import com.galravan.config_type.MakeupTabData
import com.galravan.config_type.OneKeyBeautyTabData
import com.galravan.config_type.OneKeyBeautyType
import com.galravan.config_type.RenderType
import com.galravan.config_type.StyleMakeupType
import com.galravan.config_type.TabData
import com.galravan.config_type.TabId
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import kotlin.math.roundToInt

/**
 * Reads the beauty panel config, <root>/cosmos/config.json: {"tabs": [{"id", "name", "defaultSelectPosition", "list": [item]}]}
 * with the tab ids of TabId. An item: {"typeId", "name", "srcSelectedPath", "srcNotSelectedPath", "isClear", "value",
 * "innerType" (beauty), "path" (lookup, makeup part, makeup style), "lookupPath" and "lookupValue" (makeup style),
 * "level2List": [item] (makeup)}.
 */
class JsonParser {
    /**
     * Stays empty until loadConfig finds the file.
     */
    private var tabs: List<TabData> = emptyList()

    fun getConfigPath() = ResourcePaths.getExtractRootOrTemp() + "/cosmos/config.json"

    fun getBeautyTabDataList() = tabs

    fun loadConfig(context: Context) {
        val file = File(getConfigPath())
        // A missing file leaves the previous tabs in place. Malformed JSON or a missing "tabs"
        // array throws a JSONException.
        if (!file.exists()) return
        val array = JSONObject(file.readText()).getJSONArray("tabs")
        tabs = (0 until array.length()).map { parseTab(array.getJSONObject(it)) }
    }

    private fun parseTab(json: JSONObject): TabData {
        val id = json.getInt("id")
        // Any id not matched here becomes a beauty tab. Only the makeup tab creates MakeupData,
        // which is what makes item parse a second level.
        val tab: ListTabData<*> = when (id) {
            TabId.oneKeyBeautyTabId -> OneKeyBeautyTabData().apply { list = items(json) { Data() } }
            TabId.makeupStyleTabId -> MakeupStyleTabData().apply { list = items(json) { Data() } }
            TabId.makeupTabId -> MakeupTabData().apply { list = items(json) { MakeupData() } }
            TabId.lookupTabId -> LookupTabData().apply { list = items(json) { Data() } }
            else -> BeautyTabData().apply { list = items(json) { Data() } }
        }
        tab.id = id
        tab.name = json.optString("name")
        tab.defaultSelectPosition = json.optInt("defaultSelectPosition")
        // The current selection starts at the default.
        tab.nowSelectPosition = tab.defaultSelectPosition
        return tab
    }

    private fun <T : Data> items(tab: JSONObject, create: () -> T): List<T> {
        val array = tab.optJSONArray("list") ?: JSONArray()
        // A level1Id of 0 marks top-level items, and a missing "list" yields an empty tab. The
        // tab's "id" is read again for each item, so a tab without one throws.
        return (0 until array.length()).map { item(array.getJSONObject(it), tab.getInt("id"), 0, create()) }
    }

    private fun <T : Data> item(json: JSONObject, tabId: Int, level1Id: Int, data: T): T {
        data.typeId = json.optInt("typeId")
        data.name = json.optString("name")
        data.srcSelectedPath = json.optString("srcSelectedPath")
        data.srcNotSelectedPath = json.optString("srcNotSelectedPath")
        data.isClear = json.optBoolean("isClear")
        data.isBackBtn = json.optBoolean("isBackBtn")
        data.level1Id = level1Id
        // A missing value defaults to 0, which also makes the progress 0.
        val value = json.optDouble("value", 0.0).toFloat()
        val path = json.optString("path")
        // The first matching branch wins, so any item with a non-zero level1Id is a makeup part
        // whatever its tab. A level-2 item under a parent whose typeId is 0 falls through to
        // RenderType, like a top-level makeup item.
        data.renderType = when {
            level1Id != 0 -> MakeupItemType(data.typeId, path)
            tabId == TabId.oneKeyBeautyTabId -> OneKeyBeautyType(data.typeId)
            tabId == TabId.makeupStyleTabId -> {
                val lookupValue = json.optDouble("lookupValue", 0.0).toFloat()
                // Both value fields of each StyleMakeupType get the same number, and a missing
                // lookupValue defaults to 0.
                MakeupStyleType(data.typeId, StyleMakeupType(path, value, value), StyleMakeupType(json.optString("lookupPath"), lookupValue, lookupValue))
            }
            tabId == TabId.lookupTabId -> LookupType(data.typeId, path)
            tabId == TabId.makeupTabId -> RenderType(data.typeId)
            else -> BeautyType(data.typeId, json.optInt("innerType"))
        }
        // Set after construction, so every render type carries the item's value, including the
        // makeup style whose parts already hold it.
        data.renderType.value = value
        // Progress is the value as a percentage, rounded; for example, 0.42 gives 42.
        data.standardProgress = (value * 100).roundToInt()
        if (data is MakeupData) {
            val level2 = json.optJSONArray("level2List") ?: JSONArray()
            // Children are created as plain Data and never reach this branch, so nesting stops at
            // two levels. They keep the tab id, and their typeId becomes nothing more than their
            // own.
            data.level2List = (0 until level2.length()).map { item(level2.getJSONObject(it), tabId, data.typeId, Data()) }
        }
        return data
    }
}
