/*
 * Shows InfoData as key/value text rows: updateData swaps the whole list and redraws, and each
 * bind sets keyMinWidth so the keys line up.
 */
package com.velvidex.base.debug.page.tabs.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R

class InfoAdapter(private val context: Context) : RecyclerView.Adapter<InfoAdapter.Holder>() {
    /**
     * Applied only at bind time, so set it before updateData for it to reach the rows.
     */
    var keyMinWidth = 0
    private var list = listOf<InfoData>()

    fun updateData(data: List<InfoData>) {
        // Keeps the given list itself, so later edits to it show only after another notify.
        list = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.debug_info_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.key.minWidth = keyMinWidth
        holder.key.text = list[position].key
        holder.value.text = list[position].value
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws when the holder is created if the layout lacks either id.
         */
        val key = view.findViewById<TextView>(R.id.debug_info_key)!!
        val value = view.findViewById<TextView>(R.id.debug_info_value)!!
    }
}
