/*
 * Hosts a sticker panel: a horizontal tab strip whose picks drive a five-column data grid sized to
 * a third of the screen, plus a reset button and a touch area. Events from Level1Manager and
 * ResetManager are passed on to the host's nullable callback properties. The Level1Manager is
 * built on first use and dropped with the binding when the view is destroyed.
 */
package com.galravan.extension.ui

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galravan.config_type.RenderType
import com.galravan.config_type.StickerTabData
import com.galravan.config_type.TabData
import com.galravan.extension.adapter.TabStripAdapter
import com.galravan.extension.databinding.StickerPanelBinding

/**
 * tabDataList must be assigned before the view is created, because initView reads it. Unset, it
 * is empty, as in a panel the system makes anew without its host's data.
 */
class StickerPanelFragment : Fragment() {

    // 标签数据列表
    var tabDataList: List<TabData> = emptyList()

    private var binding: StickerPanelBinding? = null
    /**
     * Throws if read while binding is null, that is before onCreateView or after onDestroyView.
     */
    private val getBinding: StickerPanelBinding
        get() = binding!!

    // 当前选中的标签下标
    @Volatile
    private var selectedTab = 0

    // 按下/抬起时的回调
    var touchDownCallback: (() -> Unit)? = null
    var touchUpCallback: (() -> Unit)? = null

    // 一级监听
    var level1Listener: ((RenderType) -> Unit)? = null

    // 二级页签监听
    var level2Listener: ((RenderType) -> Unit)? = null

    // 重置接口
    var resetListener: (() -> Unit)? = null

    // 一级manager
    private var level1ManagerRef: Level1Manager? = null
    /**
     * Built on first access from the current binding's data grid and tabDataList; once
     * level1ManagerRef is cleared, the next access builds a new one.
     */
    private val level1Manager: Level1Manager
        get() = level1ManagerRef ?: run {
            Level1Manager(getBinding.dataRecyclerView, tabDataList).also { level1ManagerRef = it }
        }

    // 重置manager
    private val resetManager by lazy {
        ResetManager()
    }

    companion object {
        fun create(): StickerPanelFragment {
            return StickerPanelFragment()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = StickerPanelBinding.inflate(inflater, container, false)
        initView(binding!!.root)
        return binding!!.root
    }

    /**
     * Each lambda reads the host listener when it fires, so the host may set or replace the
     * listeners after the view exists.
     */
    private fun initLevel1Listeners() {
        level1Manager.setLevel1Listener {
            level1Listener?.invoke(it)
        }

        level1Manager.setLevel2Listener {
            level2Listener?.invoke(it)
        }
    }

    private fun initClickListeners() {
        getBinding.resetButton.setOnClickListener {
            // 如果现在是sticker，需要重置可初始化tab
            if (tabDataList[selectedTab].id == 6) {
                // Only when the selected tab's id is 6, the manager's entry at index 6 is cast to
                // StickerTabData and reset; the grid is redrawn in every case.
                resetManager.resetSticker(level1Manager.tabDataList()[6] as StickerTabData)
            }
            // 重置一级列表
            refreshAdapter()
        }

        getBinding.touchView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownCallback?.invoke()
                }
                MotionEvent.ACTION_MOVE -> {
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    touchUpCallback?.invoke()

                }
            }
            // Returning true consumes every event, so the view keeps getting the rest of the
            // gesture; move events do nothing.
            return@setOnTouchListener true
        }
    }


    private fun initResetListener() {
        resetManager.setOnResetListener {
            resetListener?.invoke()
        }
    }

    private fun initView(view: View) {
        initResetListener()
        initClickListeners()

        // The grid gets its layout manager and height before initLevel1Listeners, which is the
        // first access that builds the Level1Manager.
        setupDataRecycler(view.context)

        initLevel1Listeners()
        setupTabRecycler(view.context)


    }

    // 标签列表
    private fun setupTabRecycler(context: Context) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        getBinding.tabRecyclerView.layoutManager = layoutManager


        // selectedTab is the strip's first highlight; each pick stores the new index and asks the
        // manager to switch to that tab.
        val tabAdapter = TabStripAdapter(tabDataList, selectedTab)
        tabAdapter.setOnTabSelectedListener {
            selectedTab = it

            // 标页切换时获取数据
            level1Manager.selectTab(it)
        }

        getBinding.tabRecyclerView.adapter = tabAdapter
    }


    // 数据列表
    private fun setupDataRecycler(context: Context) {
        val spanCount = 5

        val layoutManager = GridLayoutManager(context, spanCount)
        getBinding.dataRecyclerView.layoutManager = layoutManager

        try {
            // 列表占屏幕高度1/3
            val dm = DisplayMetrics()
            // With a 1920-pixel-high display, the grid is 640 pixels tall; a missing activity or
            // any other exception here sets it to 600.
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            getBinding.dataRecyclerView.layoutParams.height = (dm.heightPixels / 3f).toInt()
        } catch (e: Exception) {
            // 默认600的高度
            getBinding.dataRecyclerView.layoutParams.height = 600
        }

    }

    fun refreshAdapter() {
        try {
            // Returns early when no view exists; a null adapter is skipped, and exceptions are
            // printed, not thrown.
            if (binding == null) {
                return
            }
            level1Manager.adapter()?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the manager with the binding keeps it off the destroyed grid; the next view
        // builds a fresh one.
        level1ManagerRef = null
        binding = null
    }

}
