/*
 * Panel logic is split into small managers that act only through listener slots: the two list
 * managers turn selections and clicks into render calls, the seekbar manager maps bar moves to
 * strengths, the link manager keeps dependent tabs in step, and the reset manager restores
 * defaults. Strengths travel between the data items and the seekbars as progress values (strength
 * x 100). None of these classes calls the effect engine itself; each reports to whatever listener
 * is set, and an unset listener turns that step into a no-op. On an apply, the link listeners run
 * before the render or extra listener, so dependent tabs hold their new state by the time the
 * effect is applied.
 */
package com.galravan.extension.ui

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galravan.config_type.BeautyTabData
import com.galravan.config_type.BeautyType
import com.galravan.config_type.Data
import com.galravan.config_type.LookupTabData
import com.galravan.config_type.LookupType
import com.galravan.config_type.MakeupData
import com.galravan.config_type.MakeupStyleTabData
import com.galravan.config_type.MakeupStyleType
import com.galravan.config_type.MakeupTabData
import com.galravan.config_type.OneKeyBeautyTabData
import com.galravan.config_type.OneKeyBeautyType
import com.galravan.config_type.RenderType
import com.galravan.config_type.StickerTabData
import com.galravan.config_type.TabData
import com.galravan.extension.adapter.MakeupAdapter
import com.galravan.extension.adapter.TabAdapter

/**
 * The item list of the selected tab. A selection reports the item (range, seekbar count, progress); a click selects its
 * render type, then links the other tabs and renders it (a "clear" item is reported as extra instead); an item with a
 * second level opens it.
 */
class Level1Manager(private val recycler: RecyclerView, private val tabs: List<TabData>) {
    /**
     * The index of the shown tab. It is stored even when out of range, and selectedPosition() then
     * gives -1.
     */
    private var tabIndex = 0
    private var adapter: TabAdapter? = null
    private var onDataSelected: ((Data) -> Unit)? = null
    private var onSeekBarCount: ((Int) -> Unit)? = null
    private var onProgress: ((IntArray) -> Unit)? = null
    private var onEnterLevel2: ((Int) -> Unit)? = null
    private var onRender: ((RenderType) -> Unit)? = null
    private var onExtra: ((RenderType) -> Unit)? = null
    private var onSelect: ((RenderType) -> Unit)? = null
    private var onLinkReset: ((RenderType) -> Unit)? = null
    private var onLinkApply: ((RenderType) -> Unit)? = null

    fun setOnDataSelectedListener(l: (Data) -> Unit) { onDataSelected = l }
    fun setOnSeekBarCountListener(l: (Int) -> Unit) { onSeekBarCount = l }
    fun setOnProgressListener(l: (IntArray) -> Unit) { onProgress = l }
    fun setOnEnterLevel2Listener(l: (Int) -> Unit) { onEnterLevel2 = l }
    fun setOnRenderListener(l: (RenderType) -> Unit) { onRender = l }
    fun setOnExtraListener(l: (RenderType) -> Unit) { onExtra = l }
    fun setOnSelectListener(l: (RenderType) -> Unit) { onSelect = l }
    fun setOnLinkResetListener(l: (RenderType) -> Unit) { onLinkReset = l }
    fun setOnLinkApplyListener(l: (RenderType) -> Unit) { onLinkApply = l }
    /**
     * Aliases: level-1 results go to the render slot and level-2 results to the extra slot,
     * replacing whatever those setters stored before.
     */
    fun setLevel1Listener(l: (RenderType) -> Unit) = setOnRenderListener(l)
    fun setLevel2Listener(l: (RenderType) -> Unit) = setOnExtraListener(l)

    fun tabDataList() = tabs
    /**
     * Keyed by tab id; when two tabs share an id, the last one wins.
     */
    fun tabDataMap(): Map<Int, TabData> = tabs.associateBy { it.id }
    fun selectedPosition() = tabs.getOrNull(tabIndex)?.nowSelectPosition ?: -1
    fun adapter() = adapter
    fun selectTab(index: Int) = switchTab(index)

    fun switchTab(index: Int) {
        tabIndex = index
        // An out-of-range index leaves the previous adapter in place.
        val list = tabs.getOrNull(index)?.level1List() ?: return
        // A new adapter is made on each switch, so the listeners that close over list always see
        // the current tab's items.
        adapter = TabAdapter(tabs[index]).apply {
            onSelectionChanged = { list.getOrNull(it)?.let(::reportSelection) }
            onTabClick = { list.getOrNull(it)?.let { d -> onSelect?.invoke(d.renderType) } }
            onExpand = { onEnterLevel2?.invoke(it) }
            onApply = {
                val d = list[it]
                if (d.isClear) {
                    onLinkReset?.invoke(d.renderType)
                    onExtra?.invoke(d.renderType)
                } else {
                    onLinkApply?.invoke(d.renderType)
                    onRender?.invoke(d.renderType)
                }
            }
        }
        recycler.adapter = adapter
    }

    /**
     * Three reports, in this order: the item itself, then how many seekbars to show (2 for a
     * makeup style, 1 for beauty, lookup or makeup items, 0 for clear and back items), then the
     * progresses. For example, value 0.35 and value2 0.8 give [35, 80].
     */
    private fun reportSelection(d: Data) {
        onDataSelected?.invoke(d)
        onSeekBarCount?.invoke(d.seekBarCount())
        onProgress?.invoke(d.realProgress)
    }
}

/** The second-level list of a makeup part (back, clear and its entries), shown in the level-1 recycler. */
class Level2Manager(private val recycler: RecyclerView, private val list: List<Data>) {
    /**
     * The part whose second level is shown; selectedPosition() reads its nowSelect.
     */
    private var current: MakeupData? = null
    private var onDataSelected: ((Data) -> Unit)? = null
    private var onItemClick: ((Data) -> Unit)? = null
    private var onSeekBarCount: ((Int) -> Unit)? = null
    private var onProgress: ((IntArray) -> Unit)? = null
    private var onBack: (() -> Unit)? = null
    private var onRender: ((RenderType) -> Unit)? = null
    private var onExtra: ((RenderType) -> Unit)? = null
    private var onSelect: ((RenderType) -> Unit)? = null
    private var onProgressChanged: ((Int) -> Unit)? = null
    private var onLinkUpdate: (() -> Unit)? = null

    fun setOnDataSelectedListener(l: (Data) -> Unit) { onDataSelected = l }
    fun setOnItemClickListener(l: (Data) -> Unit) { onItemClick = l }
    fun setOnSeekBarCountListener(l: (Int) -> Unit) { onSeekBarCount = l }
    fun setOnProgressListener(l: (IntArray) -> Unit) { onProgress = l }
    fun setOnBackListener(l: () -> Unit) { onBack = l }
    fun setOnRenderListener(l: (RenderType) -> Unit) { onRender = l }
    fun setOnExtraListener(l: (RenderType) -> Unit) { onExtra = l }
    fun setOnSelectListener(l: (RenderType) -> Unit) { onSelect = l }
    fun setOnProgressChangedListener(l: (Int) -> Unit) { onProgressChanged = l }
    fun setOnLinkUpdateListener(l: () -> Unit) { onLinkUpdate = l }

    fun selectedPosition() = current?.nowSelect ?: -1

    fun showLevel2(position: Int) {
        // A position outside the list, or an item without a second level, leaves the current part
        // and adapter unchanged.
        val data = list.getOrNull(position) as? MakeupData ?: return
        current = data
        // Replaces the level-1 adapter on the same recycler; going back is left to the back
        // listener.
        recycler.adapter = MakeupAdapter(data).apply {
            onSelectionChanged = {
                data.level2List.getOrNull(it)?.let { d ->
                    onDataSelected?.invoke(d)
                    onSeekBarCount?.invoke(d.seekBarCount())
                    onProgress?.invoke(d.realProgress)
                    // Also reports the first seekbar's progress on its own; for example, value 0.5
                    // gives 50.
                    onProgressChanged?.invoke(d.realProgress[0])
                }
            }
            onSelectClick = {
                data.level2List.getOrNull(it)?.let { d ->
                    onItemClick?.invoke(d)
                    onSelect?.invoke(d.renderType)
                }
            }
            onBackClick = { onBack?.invoke() }
            // onLinkUpdate runs first; after it, clear items go to the extra slot and all other
            // items to render.
            onApply = {
                val d = data.level2List[it]
                onLinkUpdate?.invoke()
                if (d.isClear) onExtra?.invoke(d.renderType) else onRender?.invoke(d.renderType)
            }
        }
    }
}

/** The two seekbars: the first sets value (within the item's range), the second value2 (0-100). */
class SeekbarManager(
    private val seekbar: SeekBar, private val progressText: TextView, private val title: TextView,
    private val filterSeekbar: SeekBar, private val filterProgressText: TextView, private val filterTitle: TextView
) {
    /**
     * The item the bars currently drive. Bar moves made before setRenderType report progress but
     * render nothing.
     */
    private var renderType: RenderType? = null
    /**
     * The progress offset of the first bar: the bar runs from 0 to max - min, and the shown value
     * is progress + min.
     */
    private var min = 0
    private var onRender: ((RenderType) -> Unit)? = null
    private var onFilterRender: ((RenderType) -> Unit)? = null
    private var onBeautyProgress: ((Int) -> Unit)? = null
    private var onFilterProgress: ((Int) -> Unit)? = null
    private var onProgressEnd: (() -> Unit)? = null
    private var onBeautyChange: ((RenderType) -> Unit)? = null

    fun setOnRenderListener(l: (RenderType) -> Unit) { onRender = l }
    fun setOnFilterRenderListener(l: (RenderType) -> Unit) { onFilterRender = l }
    fun setOnBeautyProgressListener(l: (Int) -> Unit) { onBeautyProgress = l }
    fun setOnFilterProgressListener(l: (Int) -> Unit) { onFilterProgress = l }
    fun setOnProgressEndListener(l: () -> Unit) { onProgressEnd = l }
    fun setOnBeautyChangeListener(l: (RenderType) -> Unit) { onBeautyChange = l }

    fun init() {
        // The second bar is fixed at 0 to 100 and has no offset.
        filterSeekbar.max = 100
        seekbar.setOnSeekBarChangeListener(listener(progressText, { min }) { progress ->
            onBeautyProgress?.invoke(progress)
            // onBeautyProgress runs before onRender and onBeautyChange, so whatever it stores is
            // already in place when they see the render type.
            renderType?.let { onRender?.invoke(it); onBeautyChange?.invoke(it) }
        })
        filterSeekbar.setOnSeekBarChangeListener(listener(filterProgressText, { 0 }) { progress ->
            onFilterProgress?.invoke(progress)
            renderType?.let { onFilterRender?.invoke(it) }
        })
    }

    /**
     * Builds one listener per bar. The text always shows the offset value, but only moves made by
     * the user report it, so setProgresses updates the labels only. Releasing either bar calls
     * onProgressEnd.
     */
    private fun listener(text: TextView, offset: () -> Int, changed: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
            text.text = (progress + offset()).toString()
            if (fromUser) changed(progress + offset())
        }

        override fun onStartTrackingTouch(bar: SeekBar) {}
        override fun onStopTrackingTouch(bar: SeekBar) { onProgressEnd?.invoke() }
    }

    fun setSeekBarCount(count: Int) {
        // A count of 0 hides both rows, 1 shows the first row, and 2 or more shows both.
        listOf(seekbar, progressText, title).forEach { it.visibility = if (count > 0) View.VISIBLE else View.GONE }
        listOf(filterSeekbar, filterProgressText, filterTitle).forEach { it.visibility = if (count > 1) View.VISIBLE else View.GONE }
    }

    fun setRenderType(type: RenderType) {
        renderType = type
    }

    /** max and min are progress values (strength x 100). */
    fun setRange(max: Int, min: Int) {
        // For example, a face-shaping range of -1 to 1 arrives as 100 and -100, giving a bar from
        // 0 to 200 on which progress 0 shows -100 and 150 shows 50.
        this.min = min
        seekbar.max = max - min
    }

    fun setProgresses(progresses: IntArray) {
        // Converts a progress to a bar position: 30 with min -100 puts the bar at 130. The second
        // value is used as it is; realProgress always supplies both entries.
        seekbar.progress = progresses[0] - min
        filterSeekbar.progress = progresses[1]
    }

    fun setStandardProgress(progress: Int) {
        // Uses the same offset as setProgresses and leaves the second bar alone.
        seekbar.progress = progress - min
    }
}

/** Keeps tabs that depend on each other in step: one-key beauty sets the beauty values, a makeup style resets makeup and lookup. */
class LinkEffectManager {
    private var onCancelOneKey: (() -> Unit)? = null
    private var onCancelMakeupStyle: (() -> Unit)? = null
    /**
     * Gives a strength per typeId for a one-key look. Null means there are no values, which skips
     * both the update and onLinkEnd.
     */
    private var oneKeyValues: ((OneKeyBeautyType) -> Map<Int, Float>?)? = null
    private var oneKeyValuesByPosition: ((Int) -> Map<Int, Float>?)? = null
    private var onClear: (() -> Unit)? = null
    private var onLinkEnd: (() -> Unit)? = null

    fun setOnCancelOneKeyListener(l: () -> Unit) { onCancelOneKey = l }
    fun setOnCancelMakeupStyleListener(l: () -> Unit) { onCancelMakeupStyle = l }
    fun setOneKeyValuesProvider(l: (OneKeyBeautyType) -> Map<Int, Float>?) { oneKeyValues = l }
    fun setOneKeyValuesByPositionProvider(l: (Int) -> Map<Int, Float>?) { oneKeyValuesByPosition = l }
    fun setOnClearListener(l: () -> Unit) { onClear = l }
    fun setOnLinkEndListener(l: () -> Unit) { onLinkEnd = l }

    fun applyOneKeyBeauty(type: OneKeyBeautyType, beauty: BeautyTabData, micro: BeautyTabData) =
        setBeautyValues(oneKeyValues?.invoke(type), beauty, micro)

    /** The "clear" item (position 0) of the one-key tab gives the values. */
    fun clearOneKeyBeauty(beauty: BeautyTabData, micro: BeautyTabData) = setBeautyValues(oneKeyValuesByPosition?.invoke(0), beauty, micro)

    private fun setBeautyValues(values: Map<Int, Float>?, beauty: BeautyTabData, micro: BeautyTabData) {
        if (values == null) return
        // Sets value on each beauty and micro item whose typeId is a key; for example, {3001: 0.4}
        // sets that item to 0.4 (progress 40). Other items keep their values.
        for (d in beauty.list + micro.list) values[d.typeId]?.let { d.renderType.value = it }
        onLinkEnd?.invoke()
    }

    fun linkMakeup(makeup: MakeupTabData) {
        // Every makeup part goes back to entry 0 of its second level.
        makeup.list.forEach { it.nowSelect = 0 }
        onLinkEnd?.invoke()
    }

    fun linkLookup(lookup: LookupTabData) {
        // The lookup tab returns to its default item, and onClear is called here in place of
        // onLinkEnd.
        lookup.nowSelectPosition = lookup.defaultSelectPosition
        onClear?.invoke()
    }

    /**
     * Only forwards to the listener; the tab state itself is not changed here.
     */
    fun cancelOneKeySelection() {
        onCancelOneKey?.invoke()
    }

    fun cancelMakeupStyleSelection() {
        onCancelMakeupStyle?.invoke()
    }
}

/** Puts a tab back to its default selection and strengths and tells the effects. */
class ResetManager {
    private var onOneKeyBeautyReset: ((OneKeyBeautyType) -> Unit)? = null
    private var onBeautyReset: ((BeautyType) -> Unit)? = null
    private var onMicroReset: ((BeautyType) -> Unit)? = null
    private var onResetStart: (() -> Unit)? = null
    private var onResetEnd: (() -> Unit)? = null
    private var onMakeupReset: ((Data) -> Unit)? = null
    private var onLookupReset: ((LookupType) -> Unit)? = null
    private var onOneKeyBeautyApply: ((OneKeyBeautyType, BeautyTabData, BeautyTabData) -> Unit)? = null
    private var onCancelOneKey: (() -> Unit)? = null
    private var onMakeupLink: ((MakeupTabData) -> Unit)? = null
    private var onCancelMakeupStyle: (() -> Unit)? = null
    private var onReset: (() -> Unit)? = null

    fun setOnOneKeyBeautyResetListener(l: (OneKeyBeautyType) -> Unit) { onOneKeyBeautyReset = l }
    fun setOnBeautyResetListener(l: (BeautyType) -> Unit) { onBeautyReset = l }
    fun setOnMicroResetListener(l: (BeautyType) -> Unit) { onMicroReset = l }
    fun setOnResetStartListener(l: () -> Unit) { onResetStart = l }
    fun setOnResetEndListener(l: () -> Unit) { onResetEnd = l }
    fun setOnMakeupResetListener(l: (Data) -> Unit) { onMakeupReset = l }
    fun setOnLookupResetListener(l: (LookupType) -> Unit) { onLookupReset = l }
    fun setOnOneKeyBeautyApplyListener(l: (OneKeyBeautyType, BeautyTabData, BeautyTabData) -> Unit) { onOneKeyBeautyApply = l }
    fun setOnCancelOneKeyListener(l: () -> Unit) { onCancelOneKey = l }
    fun setOnMakeupLinkListener(l: (MakeupTabData) -> Unit) { onMakeupLink = l }
    fun setOnCancelMakeupStyleListener(l: () -> Unit) { onCancelMakeupStyle = l }
    fun setOnResetListener(l: () -> Unit) { onReset = l }

    /**
     * The step shared by the tab resets: it restores the default selection, sets each item's first
     * strength from standardProgress (70 gives 0.7) and, for makeup styles, restores the lookup's
     * own default. For a makeup style, the first strength is the makeup part's value.
     */
    private fun resetValues(tab: TabData) {
        tab.nowSelectPosition = tab.defaultSelectPosition
        for (d in tab.level1List()) {
            d.setValuesByProgressForBeauty(d.standardProgress)
            (d.renderType as? MakeupStyleType)?.let { it.lookup.value = it.lookup.defaultValue }
        }
    }

    fun resetBeauty(tab: BeautyTabData) = resetBeautyTab(tab, onBeautyReset)

    fun resetMicro(tab: BeautyTabData) = resetBeautyTab(tab, onMicroReset)

    private fun resetBeautyTab(tab: BeautyTabData, notify: ((BeautyType) -> Unit)?) {
        resetValues(tab)
        // Items whose render type is not BeautyType are skipped; the one-key cancel runs once,
        // after all items are reported.
        tab.list.forEach { (it.renderType as? BeautyType)?.let { t -> notify?.invoke(t) } }
        onCancelOneKey?.invoke()
    }

    /** Body strengths go straight to their render types. */
    fun resetExtraBeauty(tab: BeautyTabData) {
        resetValues(tab)
        // Unlike the other beauty resets, each item renders itself here: ids from 8000 go to the
        // body handler and the others to the drag handler, with no per-item listener and no
        // one-key cancel.
        tab.list.forEach { it.renderType.renderForParam1ByDrag() }
    }

    fun resetOneKeyBeauty(oneKey: OneKeyBeautyTabData, beauty: BeautyTabData, micro: BeautyTabData) {
        oneKey.nowSelectPosition = oneKey.defaultSelectPosition
        // The selection is reset even when the default item is missing or is not a one-key type;
        // in that case nothing is reported.
        val type = oneKey.list.getOrNull(oneKey.defaultSelectPosition)?.renderType as? OneKeyBeautyType ?: return
        onOneKeyBeautyReset?.invoke(type)
        // The reset is reported before the look's values are pushed into the beauty and micro
        // tabs.
        onOneKeyBeautyApply?.invoke(type, beauty, micro)
    }

    fun resetMakeupStyle(style: MakeupStyleTabData, makeup: MakeupTabData) {
        // The start and end calls bracket the whole reset, with the makeup link and the style
        // cancel between them.
        onResetStart?.invoke()
        resetValues(style)
        onMakeupLink?.invoke(makeup)
        onCancelMakeupStyle?.invoke()
        onResetEnd?.invoke()
    }

    fun resetMakeup(makeup: MakeupTabData) {
        onResetStart?.invoke()
        resetValues(makeup)
        makeup.list.forEach {
            // Each part returns to entry 0 before it is reported.
            it.nowSelect = 0
            onMakeupReset?.invoke(it)
        }
        onResetEnd?.invoke()
    }

    fun resetLookup(lookup: LookupTabData) {
        // Only the default item is reported, and only when it is a LookupType.
        resetValues(lookup)
        (lookup.list.getOrNull(lookup.defaultSelectPosition)?.renderType as? LookupType)?.let { onLookupReset?.invoke(it) }
    }

    fun resetSticker(sticker: StickerTabData) {
        // Stickers go back to position 0 rather than to the tab's default.
        sticker.nowSelectPosition = 0
        onReset?.invoke()
    }
}
