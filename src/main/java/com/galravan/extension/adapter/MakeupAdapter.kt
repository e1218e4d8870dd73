/*
 * Shows the second-level entries of one MakeupData as a selectable icon list and reports taps
 * through callback fields. One click listener, shared by every row, reads the row position from
 * the view tag written during binding, then either fires onBackClick for a back entry or moves the
 * selection and fires the select, apply and preview callbacks. The selection lives in
 * level1Data.nowSelect, so the adapter and its owner share it, and binding reads it to pick icons.
 * Callbacks should be set before attaching, because attachment replays the current selection.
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
import com.galravan.config_type.MakeupData
import com.galravan.extension.ExtensionLogger
import com.galravan.extension.R
import com.galravan.view_can_select.dp2px

import java.io.File

class MakeupAdapter(
    private val level1Data: MakeupData
) : RecyclerView.Adapter<MakeupAdapter.MakeupViewHolder>() {
    var onSelectionChanged: TabItemClick? = null
    var onSelectClick: TabItemClick? = null
    var onBackClick: (() -> Unit)? = null
    var onPreview: TabItemClick? = null
    var onApply: TabItemClick? = null

    /**
     * Tapping the entry that is already selected does nothing. onSelectClick runs before
     * updateSelection, so it still sees the old nowSelect, while onApply and onPreview run after
     * the change.
     */
    private val clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View) {
            val id = view.tag as Int
            if (level1Data.level2List[id].isBackBtn) {
                onBackClick?.invoke()
            } else if (id != level1Data.nowSelect) {
                onSelectClick?.invoke(id)
                updateSelection(id)
                onApply?.invoke(id)
                onPreview?.invoke(id)
            }
        }
    }

    /**
     * Both the new and the old row are redrawn so that only one shows the selected border; moving
     * from 2 to 5 rebinds rows 5 and 2.
     */
    private fun updateSelection(id: Int) {
        val backId = level1Data.nowSelect
        level1Data.nowSelect = id
        notifyItemChanged(id)
        notifyItemChanged(backId)
        onSelectionChanged?.invoke(id)
    }

    override fun getItemCount(): Int {
        return level1Data.level2List.size
    }

    override fun onBindViewHolder(holder: MakeupViewHolder, position: Int) {
        // The position is stored in the tag because the shared click listener has no other way to
        // tell rows apart.
        holder.itemView.tag = holder.adapterPosition
        val data = level1Data.level2List[position]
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
        // The selected flag sets the selector drawable state and chooses which path is loaded
        // below.
        holder.iconBorder.isSelected = level1Data.nowSelect == position
        // Only local paths are used here. There is no URL fallback, and an empty path clears the
        // icon.
        val requestBuilder = if (holder.iconBorder.isSelected) {
            if (data.srcSelectedPath != "") {
                Glide.with(holder.itemView).load(File("${ExtensionLogger.prefix}/${data.srcSelectedPath}")).centerInside()
            } else {
                null
            }

        } else {
            if (data.srcNotSelectedPath != "") {
                Glide.with(holder.itemView)
                    .load(File("${ExtensionLogger.prefix}/${data.srcNotSelectedPath}")).centerInside()
            } else {
                null
            }
        }

        // Clearing stops a recycled row from keeping the previous entry's image or finishing its
        // pending load.
        if (requestBuilder == null) {
            Glide.with(holder.itemView).clear(holder.icon)
        }

        when (data.shape()) {
            "rect" -> {
                // For rect shapes, transform sets both CenterInside and 8dp rounded corners; other
                // shapes keep only centerInside.
                requestBuilder?.transform(CenterInside(), RoundedCorners(8.dp2px().toInt()))?.into(holder.icon)
            }
            else -> {
                requestBuilder?.into(holder.icon)
            }
        }

        holder.nameText.text = data.name

        // The rate text is never shown here; INVISIBLE still keeps its space in the row layout.
        holder.rateText.visibility = View.INVISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeupViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_beauty, parent, false)
        val holder = MakeupViewHolder(inflate)
        holder.itemView.setOnClickListener(clickListener)
        return holder
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Replays the current selection on attach; onApply is not called here.
        onSelectClick?.invoke(level1Data.nowSelect)
        onPreview?.invoke(level1Data.nowSelect)
        onSelectionChanged?.invoke(level1Data.nowSelect)
    }

    class MakeupViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! requires item_beauty to contain the id, or holder creation throws.
         */
        val icon: ImageView = view.findViewById(R.id.type2_icon)!!
        val iconBorder: ImageView = view.findViewById(R.id.type2_icon_border)!!
        val nameText: TextView = view.findViewById(R.id.type2_name)!!
        val rateText: TextView = view.findViewById(R.id.rate)!!
    }
}
