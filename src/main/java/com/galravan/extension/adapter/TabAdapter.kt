/*
 * Shows the first-level entries of a TabData as a selectable icon list, and declares TabItemClick,
 * the position-taking callback type also used by MakeupAdapter. One click listener reads the row
 * position from the view tag written in onBindViewHolder; entries with a next level expand, and
 * the others become the selection and fire the tab, preview and apply callbacks. The selection is
 * kept in tabData.nowSelectPosition, where -1 means none, and binding reads it to choose icons and
 * the selected border. Attaching replays an existing selection, so callbacks should be set first.
 */
package com.galravan.extension.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galravan.config_type.StickerData
import com.galravan.config_type.TabData
import com.galravan.extension.ExtensionLogger
import com.galravan.extension.R
import com.galravan.view_can_select.dp2px

import java.io.File

typealias TabItemClick = ((Int) -> Unit)

class TabAdapter(private val tabData: TabData) : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {
    var onTabClick: TabItemClick? = null
    var onSelectionChanged: TabItemClick? = null
    var onExpand: TabItemClick? = null
     var onPreview: TabItemClick? = null
    var onApply: TabItemClick? = null


    private val clickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            val id = view.tag as Int
            // A tag of -1 comes from adapterPosition being unknown at bind time, and such taps are
            // ignored.
            if (id >= 0) {
                val data = tabData.level1List()[id]
                // Expandable entries are selected and expanded on every tap, even when already
                // selected, while leaf entries ignore a repeat tap. Every callback runs after
                // nowSelectPosition is updated.
                if (data.hasNextLevel()) {
                    updateSelection(id)
                    onExpand?.invoke(id)
                } else {
                    if (id == tabData.nowSelectPosition) {
                        return
                    }
                    updateSelection(id)
                    onTabClick?.invoke(id)
                    onPreview?.invoke(id)
                    onApply?.invoke(id)
                }
            }
        }
    }

    private fun updateSelection(id: Int) {
        val oldId = tabData.nowSelectPosition
        tabData.nowSelectPosition = id
        notifyItemChanged(id)
        // oldId is -1 when nothing was selected yet, and then there is no old row to redraw.
        if (oldId >= 0) {
            notifyItemChanged(oldId)
        }
        onSelectionChanged?.invoke(id)
    }

    // Refreshes the given item, or the selected one when no position is given
    fun refreshItem(id: Int = -1) {
        // With no selection nothing is refreshed, even for an explicit id: when nowSelectPosition
        // is -1, refreshItem(3) does nothing.
        if (tabData.nowSelectPosition >= 0) {
            notifyItemChanged(if (id < 0) tabData.nowSelectPosition else id)
        }
    }

    override fun getItemCount(): Int {
        return tabData.level1List().size
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.itemView.tag = holder.adapterPosition
        val data = tabData.level1List()[position]

        // Icon-type backgrounds get a 10dp inset on every side; other types fill the view.
        when (data.bgType()) {
            "icon" -> {
                holder.icon.setPadding(10.dp2px().toInt(), 10.dp2px().toInt(), 10.dp2px().toInt(), 10.dp2px().toInt())
            }
            else -> {
                holder.icon.setPadding(0, 0, 0, 0)
            }
        }

        when (data.shape()) {
            "rect" -> {
                holder.iconBorder.setBackgroundResource(R.drawable.icon_selector_rect)
            }
            else -> {
                holder.iconBorder.setBackgroundResource(R.drawable.icon_selector_circle)
            }
        }

        // The selected flag sets the selector drawable state and picks the selected or unselected
        // source below.
        holder.iconBorder.isSelected = tabData.nowSelectPosition == position
        // A local file under ExtensionLogger.prefix wins over iconUrl. If both are empty, any
        // earlier load is cleared and the icon is left empty.
        val requestBuilder = if (holder.iconBorder.isSelected) {
            if (data.srcSelectedPath != "") {
                Glide.with(holder.itemView)
                    .load(File("${ExtensionLogger.prefix}/${data.srcSelectedPath}")).centerInside()
            } else if (data.iconUrl != "") {
                Glide.with(holder.itemView).load(data.iconUrl).centerInside()
            } else {
                null
            }

        } else {
            if (data.srcNotSelectedPath != "") {
                Glide.with(holder.itemView)
                    .load(File("${ExtensionLogger.prefix}/${data.srcNotSelectedPath}")).centerInside()
            } else if (data.iconUrl != "") {
                Glide.with(holder.itemView).load(data.iconUrl).centerInside()
            } else {
                null
            }
        }

        // Clearing stops a recycled row from showing the previous entry's image.
        if (requestBuilder == null) {
            Glide.with(holder.itemView).clear(holder.icon)
        }

        when (data.shape()) {
            "rect" -> {
                // For rect shapes, transform sets CenterInside plus 8dp rounded corners; other
                // shapes keep only centerInside.
                requestBuilder?.transform(CenterInside(), RoundedCorners(8.dp2px().toInt()))?.into(holder.icon)
            }
            else -> {
                requestBuilder?.into(holder.icon)
            }
        }

        holder.nameText.text = data.name
        // Only the first realProgress value is shown, in its plain toString form.
        if (data.showValue()) {
            holder.rateText.text = data.realProgress[0].toString()
            holder.rateText.visibility = View.VISIBLE
        } else {
            holder.rateText.visibility = View.INVISIBLE
        }
        // The download icon's visibility is only set for StickerData; it is hidden once downed or
        // when renderType.id is 7000.
        if (data is StickerData) {
            holder.downIcon.visibility = if (data.downed || data.renderType.id == 7000) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_beauty, parent, false)
        val holder = TabViewHolder(inflate)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Replays an existing selection to the selection, tab and preview callbacks; onApply and
        // onExpand are not called.
        if (tabData.nowSelectPosition >= 0) {
            onSelectionChanged?.invoke(tabData.nowSelectPosition)
            onTabClick?.invoke(tabData.nowSelectPosition)
            onPreview?.invoke(tabData.nowSelectPosition)
        }
    }

    class TabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! requires item_beauty to contain the id, type2_down included, or holder creation
         * throws.
         */
        val icon: ImageView = view.findViewById(R.id.type2_icon)!!
        val iconBorder: ImageView = view.findViewById(R.id.type2_icon_border)!!
        val downIcon: ImageView = view.findViewById(R.id.type2_down)!!
        val nameText: TextView = view.findViewById(R.id.type2_name)!!
        val rateText: TextView = view.findViewById(R.id.rate)!!
    }
}
