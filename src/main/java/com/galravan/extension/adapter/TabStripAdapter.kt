/*
 * Shows each tab's name in a padded TextView and keeps one selected index. A click moves the
 * selection, redraws the old and new rows and reports the new index. Attaching to a RecyclerView
 * reports the starting index when it is in range, so the listener has to be set before the adapter
 * is attached.
 */
package com.galravan.extension.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galravan.config_type.TabData
import com.galravan.view_can_select.dp2px

/** The tab strip of a panel; reports the selected tab on click and, once attached, the starting one. */
class TabStripAdapter(private val tabs: List<TabData>, private var selected: Int) : RecyclerView.Adapter<TabStripAdapter.Holder>() {
    private var onTabSelected: ((Int) -> Unit)? = null

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelected = listener
    }

    override fun getItemCount() = tabs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context).apply { 12.dp2px().toInt().let { setPadding(it, it, it, it) } })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = tabs[position].name
        holder.text.isSelected = position == selected
        holder.text.setOnClickListener {
            val old = selected
            // adapterPosition is read at click time, so the index stays correct if rows moved
            // after binding.
            selected = holder.adapterPosition
            notifyItemChanged(old)
            notifyItemChanged(selected)
            onTabSelected?.invoke(selected)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (selected in tabs.indices) onTabSelected?.invoke(selected)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)
}
