/*
 * Reports a video item click to the holder as click type 0, with the goods and the clicked view
 * paired as data.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation.main.holder

import android.view.View
import x.GoodsItem
import composeRuntime.VideoAdapter

class VideoClickListener(private val holder: SomeHomeTotalVideoViewHolder) : VideoAdapter.AdapterListener {

    override fun onItemClick(goods: GoodsItem, view: View) {
        holder.onViewClick(0, data = Pair(goods, view))
    }
}
