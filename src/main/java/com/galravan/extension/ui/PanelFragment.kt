/*
 * Creates both panels up front and places them in a FrameLayout with a generated id, switching
 * between them with show and hide. Page and visibility are recorded first and applied once the
 * view exists, so calls made before onViewCreated still take effect there. The tab providers are
 * read only on the first showPage that has a view, which adds both panels in one transaction.
 * Providers set after that are not read again.
 */
package com.galravan.extension.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.galravan.config_type.TabData
import com.galravan.extension.ExtensionLogger

/**
 * Hosts the beauty panel (page 0) and the sticker panel (page 1). Tabs come from the providers when a panel is first shown;
 * press-and-hold on either panel's compare view reports down / up.
 */
class PanelFragment : Fragment() {
    private val beautyPanel = BeautyPanelFragment.newInstance()
    private val stickerPanel = StickerPanelFragment.create()
    private var beautyTabs: (() -> List<TabData>)? = null
    private var stickerTabs: (() -> List<TabData>)? = null
    private val containerId = View.generateViewId()
    private var page = 0
    private var shown = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = containerId }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.visibility = if (shown) View.VISIBLE else View.GONE
        showPage(page)
    }

    /**
     * Both panels share the same down and up listeners, so the compare gesture acts the same on
     * either page.
     */
    fun setOnCompareDown(listener: () -> Unit) {
        beautyPanel.onTextureDown = listener
        stickerPanel.touchDownCallback = listener
    }

    fun setOnCompareUp(listener: () -> Unit) {
        beautyPanel.onTextureUp = listener
        stickerPanel.touchUpCallback = listener
    }

    fun setBeautyTabsProvider(provider: () -> List<TabData>) { beautyTabs = provider }
    fun setStickerTabsProvider(provider: () -> List<TabData>) { stickerTabs = provider }
    fun setupBeautyPanel(block: (BeautyPanelFragment) -> Unit) = block(beautyPanel)
    fun setupStickerPanel(block: (StickerPanelFragment) -> Unit) = block(stickerPanel)
    fun refreshStickers() = stickerPanel.refreshAdapter()
    fun showBeautyPage() = showPage(0)
    fun showStickerPage() = showPage(1)
    fun showPanel() = setShown(true)
    fun togglePanel() = setShown(!shown)

    /**
     * When there is no view yet, only the flag is stored; onViewCreated applies it.
     */
    private fun setShown(shown: Boolean) {
        this.shown = shown
        view?.visibility = if (shown) View.VISIBLE else View.GONE
    }

    private fun showPage(index: Int) {
        page = index
        // Before the view exists, only the page is stored; onViewCreated calls back here.
        if (view == null) return
        setShown(true)
        val transaction = childFragmentManager.beginTransaction()
        // Both panels are added together, so checking one covers both; a null provider gives an
        // empty tab list.
        if (!beautyPanel.isAdded) {
            beautyPanel.tabDataList = beautyTabs?.invoke().orEmpty()
            stickerPanel.tabDataList = stickerTabs?.invoke().orEmpty()
            transaction.add(containerId, beautyPanel).add(containerId, stickerPanel)
        }
        if (index == 0) transaction.show(beautyPanel).hide(stickerPanel) else transaction.show(stickerPanel).hide(beautyPanel)
        // Allowing state loss lets a page switch run after the host's state is saved, at the cost
        // of that switch being lost on restore.
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /** rootDir: the resource root that panel icon paths are relative to. */
        fun newInstance(rootDir: String): PanelFragment {
            ExtensionLogger.prefix = rootDir
            return PanelFragment()
        }
    }
}
