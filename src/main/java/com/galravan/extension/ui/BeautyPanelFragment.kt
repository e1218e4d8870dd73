/*
 * Hosts a two-level beauty panel: a tab strip picks a tab, the shared data list shows that tab's
 * level-1 items, and one makeup tab's items can open a level-2 list in the same view. The three
 * view-bound managers are built lazily against the current binding, and initView connects their
 * listeners to one another and to the public callback properties the host sets. Item selection
 * sets the count, range and progress of the two SeekBars, and SeekBar drags write progress back
 * into the selected Data. selectedTabIndex, isMakeupMode and selectedTextureIndex are the state
 * these paths share, and tabDataList must be set before onCreateView.
 */
package com.galravan.extension.ui

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.galravan.config_type.TabData
import com.galravan.config_type.getDataRange
import com.galravan.extension.R
import com.galravan.extension.adapter.TabStripAdapter
import com.galravan.extension.databinding.BeautyPanelBinding
import com.galravan.extension.logDebug

/**
 * 美颜面板（两级结构）。
 *
 *  - 一级 Data：[level1Manager]（TabData.level1List()）
 *  - 二级 Data：[level2Manager]（第 4 个 Tab 的 level1List()）
 *
 * 通过 [seekbarManager] 统一管理双 SeekBar 的值初始化与 Listener。
 * 一级 / 二级回调由 [bindLevel1Callbacks] / [bindLevel2Callbacks] 集中注册。
 */
class BeautyPanelFragment : Fragment() {

    // region 对外回调

    var onSeekbarRender: ((RenderType) -> Unit)? = null

    /**
     * Both are forwarded from resetManager, and the end callback is followed by hideTextureUi.
     */
    var onResetStart: (() -> Unit)? = null
    var onResetEnd: (() -> Unit)? = null
    var onLevel1Select: ((RenderType) -> Unit)? = null
    var onLevel2Select: ((RenderType) -> Unit)? = null

    /**
     * Raised from linkEffectManager's link-end listener.
     */
    var onLinkEffectEnd: (() -> Unit)? = null

    /**
     * Runs before seekbarManager.setRenderType, so the host sees the new type before the SeekBars
     * change.
     */
    var onLevel1Render: ((RenderType) -> Unit)? = null
    /**
     * Forwarded from the filter SeekBar's render listener, while onSeekbarRender takes the beauty
     * SeekBar's.
     */
    var onSeekbarExtra: ((RenderType) -> Unit)? = null
    var onLevel1Extra: ((RenderType) -> Unit)? = null
    var onLevel2Render: ((RenderType) -> Unit)? = null
    var onLevel2Extra: ((RenderType) -> Unit)? = null
    /**
     * Raised from linkEffectManager's clear listener.
     */
    var onLevel1Clear: (() -> Unit)? = null
    /**
     * Fires only from the makeup-style cancel path, and only when key 3's selection was not
     * already 0.
     */
    var onLinkEffectReset: (() -> Unit)? = null
    /**
     * The beauty reset listener and the micro reset listener both deliver their values here.
     */
    var onBeautyTypeSelected: ((BeautyType) -> Unit)? = null
    var onOneKeyBeautySelected: ((OneKeyBeautyType) -> Unit)? = null
    var onLookupSelected: ((LookupType) -> Unit)? = null

    // endregion

    // region 数据源

    // Empty until the host sets it, so a panel the system makes anew without its host's data
    // shows no tabs.
    var tabDataList: List<TabData> = emptyList()

    /**
     * A position in tabDataList, not a tabDataMap key; the apply button, the level-2 back action
     * and progress write-back all read it.
     */
    @Volatile
    private var selectedTabIndex = 0

    /**
     * Set to true on entering level 2 and cleared by back or a tab change; it decides whether
     * applyLevel1Progress also writes the level-2 item.
     */
    @Volatile
    private var isMakeupMode = false

    // endregion

    private var binding: BeautyPanelBinding? = null
    /**
     * This throws before onCreateView and after onDestroyView.
     */
    private fun getBinding(): BeautyPanelBinding = binding!!

    // region 子管理器

    /** 双 SeekBar 封装：值初始化 + 监听器管理 */
    // The three view managers are made on first use for the current view and dropped in
    // onDestroyView, so a recreated view gets its own.
    private var seekbarManagerRef: SeekbarManager? = null
    /**
     * Builds the manager on first access after a view is created; because it reads binding!!,
     * touching it outside the view's lifetime throws.
     */
    private val seekbarManager: SeekbarManager
        get() = seekbarManagerRef ?: SeekbarManager(
            binding!!.beautySeekbar,
            binding!!.beautySeekbarProgress,
            binding!!.beautySeekbarTitle,
            binding!!.filterSeekbar,
            binding!!.filterSeekbarProgress,
            binding!!.filterSeekbarTitle
        ).also { seekbarManagerRef = it }

    private var level1ManagerRef: Level1Manager? = null
    private val level1Manager: Level1Manager
        // tabDataList must be assigned before the view is created; this manager and
        // setupTabRecyclerView read it then.
        get() = level1ManagerRef ?: Level1Manager(binding!!.dataRecyclerView, tabDataList).also { level1ManagerRef = it }

    /**
     * Made on first use from whatever key 4 held at that moment, so later list changes reach it
     * only after the view is recreated.
     */
    private var level2ManagerRef: Level2Manager? = null
    private val level2Manager: Level2Manager
        get() = level2ManagerRef ?: run {
            // A missing key 4 gives an empty level-2 list instead of a failure.
            val zhuangrong = level1Manager.tabDataMap()[4]?.level1List() ?: emptyList()
            Level2Manager(binding!!.dataRecyclerView, zhuangrong).also { level2ManagerRef = it }
        }

    private val effectInitManager by lazy { EmptyUiMarker() }

    /**
     * This manager and resetManager live as long as the fragment, not the view, so each initView
     * registers their listeners again.
     */
    private val linkEffectManager by lazy { LinkEffectManager() }

    private val resetManager by lazy { ResetManager() }

    // endregion

    companion object {
        /**
         * Takes no arguments; tabDataList and the callbacks are assigned on the instance
         * afterwards.
         */
        fun newInstance(): BeautyPanelFragment = BeautyPanelFragment()
    }

    // region 生命周期

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        binding = BeautyPanelBinding.inflate(inflater, container, false)
        // Listeners are wired before the view is returned, so they are in place before the first
        // draw.
        initView(binding!!.root)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references makes the getters rebuild each manager against the next
        // binding.
        seekbarManagerRef = null
        level1ManagerRef = null
        level2ManagerRef = null
        // The views are released with the view, and the arrow animation that reads them is stopped.
        arrowAnimator.cancel()
        // getBinding() throws from here until the next onCreateView.
        binding = null
    }

    override fun onDestroy() {
        logDebug("BeautyPanelFragment onDestroy")
        super.onDestroy()
    }

    // endregion

    // region 初始化

    private fun initView(view: View) {
        // Reset and link listeners touch no views when registered, so they go first;
        // seekbarManager.init runs before its listeners are attached.
        bindResetCallbacks()
        bindLinkEffectCallbacks()
        seekbarManager.init()
        bindSeekbarCallbacks()
        bindClickListeners()
        // The data list's layout manager is set before bindLevel1Callbacks first creates
        // level1Manager, and level2Manager is first created after that because it reads
        // level1Manager's map.
        setupLevel1Layout(view.context)
        bindLevel1Callbacks()
        bindLevel2Callbacks()
        setupTabRecyclerView(view.context)
    }

    // endregion

    // region RecyclerView 布局 + 回调绑定

    private fun setupLevel1Layout(context: Context) {
        // A horizontal, non-reversed list.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.dataRecyclerView.layoutManager = layoutManager
    }

    private fun bindLevel1Callbacks() {
        // Each selected level-1 item resets the SeekBar range from its typeId.
        level1Manager.setOnDataSelectedListener {
            applyDataRange(it)
        }
        level1Manager.setOnSeekBarCountListener {
            seekbarManager.setSeekBarCount(it)
        }
        level1Manager.setOnProgressListener {
            seekbarManager.setProgresses(it)
        }
        // Shows the level-2 list for that position and switches progress write-back into makeup
        // mode.
        level1Manager.setOnEnterLevel2Listener { position ->
            level2Manager.showLevel2(position)
            isMakeupMode = true
        }

        // 一级 RenderType 渲染：回调外部并更新 SeekBar
        level1Manager.setOnRenderListener { renderType ->
            onLevel1Render?.invoke(renderType)
            seekbarManager.setRenderType(renderType)
        }

        level1Manager.setOnExtraListener { renderType ->
            onLevel1Extra?.invoke(renderType)
        }
        level1Manager.setOnSelectListener { renderType ->
            onLevel1Select?.invoke(renderType)
        }
        // The casts throw if the key is absent or holds another tab type; render types other than
        // the two handled are ignored.
        level1Manager.setOnLinkResetListener { renderType ->
            // 点击一级
            when (renderType) {
                is OneKeyBeautyType -> {
                    val tabData = level1Manager.tabDataMap()[1] as BeautyTabData
                    val tabData1 = level1Manager.tabDataMap()[2] as BeautyTabData
                    linkEffectManager.clearOneKeyBeauty(tabData, tabData1)
                }

                is MakeupStyleType -> {
                    val tabData3 = level1Manager.tabDataMap()[4] as MakeupTabData
                    linkEffectManager.linkMakeup(tabData3)
                }
            }
        }
        // Keys 5 and 4 are optional here and are null-checked, and the lookup is linked before the
        // makeup.
        level1Manager.setOnLinkApplyListener { renderType ->
            when (renderType) {
                is OneKeyBeautyType -> {
                    val tabData = level1Manager.tabDataMap()[1] as BeautyTabData
                    val tabData1 = level1Manager.tabDataMap()[2] as BeautyTabData
                    linkEffectManager.applyOneKeyBeauty(renderType, tabData, tabData1)
                }

                is MakeupStyleType -> {
                    // 处理妆容
                    val tabData5 = level1Manager.tabDataMap()[5]
                    val tabData4 = level1Manager.tabDataMap()[4]
                    if (tabData5 != null) {
                        linkEffectManager.linkLookup(tabData5 as LookupTabData)
                    }
                    if (tabData4 != null) {
                        linkEffectManager.linkMakeup(tabData4 as MakeupTabData)
                    }

                }
            }
        }

    }

    private fun bindLevel2Callbacks() {
        level2Manager.setOnDataSelectedListener {
            applyDataRange(it)
        }
        // 纹理妆容显示纹理选择，其余隐藏
        level2Manager.setOnItemClickListener {
            // The texture picker appears only for items with level1Id 4001 that are neither the
            // clear entry nor the back entry; any other click hides it.
            if (it.level1Id == 4001 && !it.isClear && !it.isBackBtn) {
                showTextureLayout()
            } else {
                hideTextureUi()
            }
        }
        level2Manager.setOnSeekBarCountListener {
            seekbarManager.setSeekBarCount(it)
        }
        level2Manager.setOnProgressListener {
            seekbarManager.setProgresses(it)
        }


        // 返回一级列表
        level2Manager.setOnBackListener {
            // Rebuilds the level-1 list of the current tab, not the first tab.
            level1Manager.switchTab(selectedTabIndex)
            isMakeupMode = false

        }
        // 二级 RenderType 渲染完成
        level2Manager.setOnRenderListener { renderType ->
            onLevel2Render?.invoke(renderType)
            seekbarManager.setRenderType(renderType)
        }

        level2Manager.setOnExtraListener { renderType ->
            onLevel2Extra?.invoke(renderType)
        }
        level2Manager.setOnSelectListener { renderType ->
            onLevel2Select?.invoke(renderType)
        }
        // The value passed here is used as a progress value, not as a list position.
        level2Manager.setOnProgressChangedListener { position ->
            applyLevel1Progress(position)
        }
        // A level-2 change undoes the makeup-style selection through linkEffectManager.
        level2Manager.setOnLinkUpdateListener {
            linkEffectManager.cancelMakeupStyleSelection()
        }
    }

    /**
     * The argument is a progress value; both positions come from the managers. Example: progress
     * 35, level-1 position 2 and level-2 position 1 in makeup mode write 35 into level1List()[2]
     * and into its level2List[1]. In makeup mode the current tab's item must be MakeupData, or the
     * cast throws.
     */
    private fun applyLevel1Progress(position: Int) {
        val level1Position = level1Manager.selectedPosition()
        val position1 = level2Manager.selectedPosition()
        if (!isMakeupMode) {
            val beautyData = tabDataList[selectedTabIndex].level1List()[level1Position] as Data
            beautyData.setValuesByProgressForBeauty(position)
        } else {
            val makeupData = tabDataList[selectedTabIndex].level1List()[level1Position] as MakeupData
            makeupData.setValuesByProgressForBeauty(position)

            val makeupLevel2Data = makeupData.level2List[position1] as MakeupData
            makeupLevel2Data.setValuesByProgressForBeauty(position)

        }
    }

    /**
     * Filter SeekBar progress goes to the selected level-1 item of the current tab through the
     * style/lookup setter.
     */
    private fun applyStyleLookupProgress(progress: Int) {
        tabDataList[selectedTabIndex].level1List()[level1Manager.selectedPosition()].setValuesByProgressForStyleLookup(
            progress
        )
    }

    /**
     * Scales the fractional range by 100 and truncates toward zero; max -> first argument, min ->
     * second. Example: min -1.0 and max 1.0 give setRange(100, -100).
     */
    private fun applyDataRange(data: Data) {
        val range = getDataRange(data.typeId)
        val max = range.max
        val min = range.min
        val value = (max * 100).toInt()
        val progress = (min * 100).toInt()
        seekbarManager.setRange(value, progress)
    }


    private fun bindLinkEffectCallbacks() {
        linkEffectManager.setOnCancelOneKeyListener {
            // 一级取消高亮
            val tabData = level1Manager.tabDataMap()[0]
            // Setting -1 clears the one-key tab's highlight; a missing key 0 is skipped.
            tabData?.nowSelectPosition = -1
        }
        linkEffectManager.setOnCancelMakeupStyleListener {
            // 未选中第 0 项时通知外部重置
            val tabData0 = level1Manager.tabDataMap()[3]
            // If key 3 is missing, null != 0 holds and the reset still fires; otherwise the host
            // is told only when a non-default style was selected, and the selection is then forced
            // to 0.
            if (tabData0?.nowSelectPosition != 0) {
                onLinkEffectReset?.invoke()
            }
            val tabData = level1Manager.tabDataMap()[3]
            tabData?.nowSelectPosition = 0
        }
        // Asks the host's provider for the values and gives null when no provider is set.
        linkEffectManager.setOneKeyValuesProvider {
            effectValuesProvider?.invoke(it)
        }
        linkEffectManager.setOnClearListener {
            onLevel1Clear?.invoke()
        }
        linkEffectManager.setOnLinkEndListener {
            onLinkEffectEnd?.invoke()
        }
        linkEffectManager.setOneKeyValuesByPositionProvider { position ->
            val tabData = level1Manager.tabDataMap()[0]!!
            val type = (tabData.level1List()[position] as Data).renderType
            effectValuesProvider?.invoke(type as OneKeyBeautyType)
        }
    }

    // endregion

    // region 按钮点击（重置 / 按住 / 纹理）


    private fun bindClickListeners() {
        // The branch is chosen by the tab's id, not by its position; ids without a branch only
        // refresh the list. Example: a tab with id 6 just calls notifyLevel1Changed.
        getBinding().btnApply.setOnClickListener {
            // This guards against an empty list before indexing with selectedTabIndex.
            if (tabDataList.isEmpty()) return@setOnClickListener
            when (tabDataList[selectedTabIndex].id) {
                // Tabs 7 and 4 rebuild the list with switchTab after their reset; tabs 1, 2 and 5
                // instead point the SeekBars at their default item's count, range and standard
                // progress.
                7 -> {
                    resetManager.resetExtraBeauty(level1Manager.tabDataMap()[7] as BeautyTabData)
                    level1Manager.switchTab(selectedTabIndex)
                }

                1 -> {
                    val beautyData = level1Manager.tabDataMap()[1] as BeautyTabData
                    val defaultData =
                        beautyData.level1List()[beautyData.defaultSelectPosition] as Data
                    resetManager.resetBeauty(beautyData)
                    seekbarManager.setSeekBarCount(defaultData.seekBarCount())
                    applyDataRange(defaultData)
                    seekbarManager.setStandardProgress(defaultData.standardProgress)
                }

                2 -> {
                    val beautyData = level1Manager.tabDataMap()[2] as BeautyTabData
                    val defaultData =
                        beautyData.level1List()[beautyData.defaultSelectPosition] as Data
                    resetManager.resetMicro(beautyData)
                    seekbarManager.setSeekBarCount(defaultData.seekBarCount())
                    applyDataRange(defaultData)
                    seekbarManager.setStandardProgress(defaultData.standardProgress)
                }

                // Resets the one-key tab together with keys 1 and 2 and leaves the SeekBars as
                // they are.
                0 -> {
                    val onekey = level1Manager.tabDataMap()[0] as OneKeyBeautyTabData
                    val beauty = level1Manager.tabDataMap()[1] as BeautyTabData
                    val microshap = level1Manager.tabDataMap()[2] as BeautyTabData
                    resetManager.resetOneKeyBeauty(onekey, beauty, microshap)
                }

                // Sets range before count and no standard progress, unlike tabs 1, 2 and 5; key 4
                // is reset together with the style.
                3 -> {
                    val liqiangData = level1Manager.tabDataMap()[3] as MakeupStyleTabData
                    val firstLevel2Data =
                        liqiangData.level1List()[liqiangData.defaultSelectPosition] as Data
                    val garbage = level1Manager.tabDataMap()[4] as MakeupTabData
                    resetManager.resetMakeupStyle(liqiangData, garbage)
                    applyDataRange(firstLevel2Data)
                    seekbarManager.setSeekBarCount(firstLevel2Data.seekBarCount())
                }

                4 -> {
                    resetManager.resetMakeup(level1Manager.tabDataMap()[4] as MakeupTabData)
                    level1Manager.switchTab(selectedTabIndex)
                }

                5 -> {
                    val qingzhuangData = level1Manager.tabDataMap()[5] as LookupTabData
                    val qingzhuangSelectData =
                        qingzhuangData.level1List()[qingzhuangData.defaultSelectPosition] as Data
                    resetManager.resetLookup(qingzhuangData)
                    seekbarManager.setSeekBarCount(qingzhuangSelectData.seekBarCount())
                    applyDataRange(qingzhuangSelectData)
                    seekbarManager.setStandardProgress(qingzhuangSelectData.standardProgress)
                }
            }
            // 刷新面板
            notifyLevel1Changed()
        }

        // 按下 / 抬起分别回调
        getBinding().btnPress.setOnTouchListener { _, event ->
            when (event.action) {
                // Down fires once, and either up or cancel fires the release, so a cancelled
                // gesture still ends the hold.
                MotionEvent.ACTION_DOWN -> onTextureDown?.invoke()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTextureUp?.invoke()
            }
            // Returning true consumes every event, so the button's own click handling never runs.
            true
        }

        // 纹理选择
        getBinding().tvTexture1.setOnClickListener {
            // The three views show names that toggleTextureMenu took from textureNames, so the map
            // lookup finds them.
            setCurrentTexture((it as TextView).text.toString())
        }
        getBinding().tvTexture2.setOnClickListener {
            setCurrentTexture((it as TextView).text.toString())


        }
        getBinding().tvTexture3.setOnClickListener {
            setCurrentTexture((it as TextView).text.toString())
        }
        // Passes the label currently shown; textureNames[0] has no map entry, so that label would
        // make the lookup's !! throw.
        getBinding().llCurrent.setOnClickListener {
            toggleTextureMenu(getBinding().tvTextureCurrent.text.toString())
        }
    }


    private fun bindResetCallbacks() {
        // Reset results are forwarded to the host as if the user had selected them.
        resetManager.setOnOneKeyBeautyResetListener { oneKeyBeautyType ->
            onOneKeyBeautySelected?.invoke(oneKeyBeautyType)
        }
        resetManager.setOnBeautyResetListener { oneKeyBeautyType ->
            onBeautyTypeSelected?.invoke(oneKeyBeautyType)
        }
        resetManager.setOnMicroResetListener { oneKeyBeautyType ->
            onBeautyTypeSelected?.invoke(oneKeyBeautyType)
        }
        resetManager.setOnResetStartListener {
            onResetStart?.invoke()
        }
        resetManager.setOnResetEndListener {
            onResetEnd?.invoke()
            // Ending a reset also closes the texture picker and resets its open flag.
            hideTextureUi()
        }
        resetManager.setOnMakeupResetListener {
            // For items with level1Id 4001 the texture returns to index 4 with its label, and the
            // closed background is restored.
            if (it.level1Id == 4001) {
                getBinding().tvTextureCurrent.text = textureNames[4]
                selectedTextureIndex = 4
                getBinding().llCurrent.background = getContext()?.let { context ->
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.texture_select_bg
                    )
                }
            }
        }
        resetManager.setOnLookupResetListener { lookupType ->
            onLookupSelected?.invoke(lookupType)
        }
        // Applying a one-key type during reset reuses the same link path as a level-1 selection.
        resetManager.setOnOneKeyBeautyApplyListener { oneKeyBeautyType, beautyTab, microTab ->
            linkEffectManager.applyOneKeyBeauty(oneKeyBeautyType, beautyTab, microTab)
        }
        resetManager.setOnCancelOneKeyListener {
            linkEffectManager.cancelOneKeySelection()
        }
        resetManager.setOnMakeupLinkListener { value ->
            linkEffectManager.linkMakeup(value)
        }
        resetManager.setOnCancelMakeupStyleListener {
            linkEffectManager.cancelMakeupStyleSelection()
        }
    }

    // endregion

    // region SeekBar Listener

    /** seekbar 进度变化 → 按模式写回 */
    private fun bindSeekbarCallbacks() {
        // The beauty SeekBar reports through onSeekbarRender and the filter SeekBar through
        // onSeekbarExtra.
        seekbarManager.setOnRenderListener { renderType ->
            onSeekbarRender?.invoke(renderType)
        }
        seekbarManager.setOnFilterRenderListener { renderType ->
            onSeekbarExtra?.invoke(renderType)
        }
        seekbarManager.setOnBeautyProgressListener { progress ->
            applyLevel1Progress(progress)
        }
        seekbarManager.setOnFilterProgressListener { progress ->
            applyStyleLookupProgress(progress)
        }
        seekbarManager.setOnProgressEndListener {
            // Refreshes only the selected item after a drag ends instead of the whole list.
            refreshLevel1Adapter()
        }
        seekbarManager.setOnBeautyChangeListener { renderType ->
            if (renderType is BeautyType) {
                linkEffectManager.cancelOneKeySelection()
            }

        }
    }



    // endregion

    // region Tab 切换

    private fun setupTabRecyclerView(context: Context) {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.tabRecyclerView.layoutManager = layoutManager
        // The adapter gets the list as it is now and the kept selectedTabIndex, so a recreated
        // view reopens on the last tab.
        val adapter = TabStripAdapter(tabDataList, selectedTabIndex).apply {
            setOnTabSelectedListener { position ->
                selectedTabIndex = position
                level1Manager.switchTab(position)
                // A tab change always leaves makeup mode and closes the texture picker.
                isMakeupMode = false
                hideTextureUi()

            }
        }
        binding!!.tabRecyclerView.adapter = adapter
    }

    // endregion

    // region 列表刷新


    private fun refreshLevel1Adapter() {
        // Updates the single changed item.
        level1Manager.adapter()?.refreshItem()
    }

    private fun notifyLevel1Changed() {
        // Redraws every row; the apply button uses this after any reset.
        level1Manager.adapter()?.notifyDataSetChanged()
    }

    // endregion

    // region 纹理选择


    private val textureNames = arrayOf("默认", "水润", "雾面", "镜面", "亮闪")
    /**
     * Index 0's name is left out, so looking it up gives null, which the !! in toggleTextureMenu
     * and setCurrentTexture throws on.
     */
    private val textureIndexMap = mapOf(
        textureNames[1] to 1,
        textureNames[2] to 2,
        textureNames[3] to 3,
        textureNames[4] to 4
    )

    /**
     * Starts at 1; changed by toggleTextureMenu, setCurrentTexture and a makeup reset.
     */
    @Volatile
    var selectedTextureIndex = 1
    /**
     * Flipped by toggleTextureMenu and cleared by hideTextureUi, so the next toggle after hiding
     * opens the menu.
     */
    private var isTextureMenuOpen = false

    var onTextureDown: (() -> Unit)? = null
    var onTextureUp: (() -> Unit)? = null

    /** 纹理变更，index: 1=水润,2=雾面,3=镜面,4=亮闪 */
    var onTextureChanged: ((Int) -> Unit)? = null


    /** 一键美颜对应的效果值由外部提供 */
    var effectValuesProvider: ((OneKeyBeautyType) -> Map<Int, Float>)? = null


    private fun showTextureLayout() {
        getBinding().llTextureLayout.visibility = View.VISIBLE
    }

    /**
     * Resets the open flag as well as the views, keeping the arrow direction and the next toggle
     * consistent.
     */
    private fun hideTextureUi() {
        isTextureMenuOpen = false
        getBinding().llTextureLayout.visibility = View.GONE
        getBinding().tvTexture1.visibility = View.GONE
        getBinding().tvTexture2.visibility = View.GONE
        getBinding().tvTexture3.visibility = View.GONE
        getBinding().llCurrent.background = getContext()?.let { context ->
            ContextCompat.getDrawable(
                context,
                R.drawable.texture_select_bg
            )
        }
    }

    /**
     * One animator belongs to the fragment and is reused across views; onDestroyView cancels it.
     */
    private val arrowAnimator = ValueAnimator()

    /**
     * Reads isTextureMenuOpen after the toggle: open rotates 0 to 90 degrees, closed rotates 90 to
     * 0, over 200 ms.
     */
    private fun animateArrow() {
        arrowAnimator.apply {
            setTarget(getBinding().ivMore)
            repeatCount = 0
            duration = 200
            addUpdateListener {
                // The value is a Float because the animator is fed with setFloatValues.
                getBinding().ivMore.rotation = it.animatedValue as Float
            }
        }
        arrowAnimator.setFloatValues(
            if (isTextureMenuOpen) 0f else 90f,
            if (isTextureMenuOpen) 90f else 0f
        )
        arrowAnimator.start()
    }

    /**
     * The open flag flips first, and both branches then set the index from the given name and
     * notify. Example: with the menu closed, tapping llCurrent while it shows textureNames[4]
     * opens the menu and reports 4.
     */
    private fun toggleTextureMenu(currentName: String) {
        isTextureMenuOpen = !isTextureMenuOpen
        if (isTextureMenuOpen) {
            getBinding().tvTexture1.apply {
                visibility = View.VISIBLE
                text = textureNames[1]
            }
            getBinding().tvTexture2.apply {
                visibility = View.VISIBLE
                text = textureNames[2]
            }
            getBinding().tvTexture3.apply {
                visibility = View.VISIBLE
                text = textureNames[3]
            }
            // Opening always labels the current slot with textureNames[4], the one name without
            // its own option view.
            getBinding().tvTextureCurrent.text = textureNames[4]
            getBinding().tvTexture1.isSelected = selectedTextureIndex == 1
            getBinding().tvTexture2.isSelected = selectedTextureIndex == 2
            getBinding().tvTexture3.isSelected = selectedTextureIndex == 3
            getBinding().llCurrent.isSelected = selectedTextureIndex == 4
            getBinding().llCurrent.background = getContext()?.let { context ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.texture_select_bottom
                )
            }
        } else {
            getBinding().tvTexture1.visibility = View.GONE
            getBinding().tvTexture2.visibility = View.GONE
            getBinding().tvTexture3.visibility = View.GONE
            getBinding().llCurrent.background = getContext()?.let { context ->
                ContextCompat.getDrawable(
                    context,
                    R.drawable.texture_select_bg
                )
            }
        }
        // The name must be one of textureNames[1..4], or !! throws.
        selectedTextureIndex = textureIndexMap[currentName]!!
        animateArrow()
        // The host is told after every toggle, whether it opened or closed the menu.
        onTextureChanged?.invoke(selectedTextureIndex)
    }

    /** 根据传入的纹理名称更新当前选中项 */
    private fun setCurrentTexture(name: String) {
        // The options can only be tapped while the menu is open, so this toggle closes it and
        // reports the index; the index and label are then set again from the name.
        toggleTextureMenu(name)
        selectedTextureIndex = textureIndexMap[name]!!
        getBinding().tvTextureCurrent.text = name
    }

    // endregion
}
