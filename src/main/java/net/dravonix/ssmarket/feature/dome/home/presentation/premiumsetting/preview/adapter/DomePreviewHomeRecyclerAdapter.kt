/*
 * Recycler adapter for the preview screen holding a top row at position 0 and a best-goods row at
 * position 1. The init block registers each view type with its layout and view holder, then adds
 * both rows. Each update method stores a new model in its row's item and notifies that position,
 * so the hard-coded indices hold only while these two rows stay first and in this order in
 * dataOfItems.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ParcelableItemList as DomeHomePreviewBestGoodsUiModel
import app.network.DomePreviewTopItem as DomeHomePreviewTopUiModel
import net.dravonix.ssmarket.R
import x.RecyclerItem as ItemForRecycler
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewBestGoodViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview.viewholder.DomePreviewTopViewHolder

class DomePreviewHomeRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : MyRecyclerAdapter(context, onRefreshListener, listener) {
    companion object {
        const val RECYCLER_TYPE_PREVIEW_TOP = 299
        const val RECYCLER_TYPE_PREVIEW_BEST_GOODS = 301
    }

    private val itemForRecyclerTop: ItemForRecycler
    private var itemForRecyclerBestGood: ItemForRecycler

    init {
        manager.addType(
            RECYCLER_TYPE_PREVIEW_TOP,
            R.layout.viewholder_dome_preview_home_top,
            DomePreviewTopViewHolder::class.java
        )
        manager.addType(
            RECYCLER_TYPE_PREVIEW_BEST_GOODS,
            R.layout.viewholder_dome_preview_best_goods,
            DomePreviewBestGoodViewHolder::class.java
        )

        // Both rows start with a null obj; the view holders see a model only after an update call.
        itemForRecyclerTop = ItemForRecycler(RECYCLER_TYPE_PREVIEW_TOP, null)
        itemForRecyclerBestGood = ItemForRecycler(RECYCLER_TYPE_PREVIEW_BEST_GOODS, null)

        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerBestGood)
    }

    fun updateTopModel(model: DomeHomePreviewTopUiModel) {
        itemForRecyclerTop.obj = model
        // Notifies position 0 alone, leaving the best-goods row untouched.
        notifyItemChanged(0)
    }

    fun updateBestGoodsModel(model: DomeHomePreviewBestGoodsUiModel) {
        itemForRecyclerBestGood.obj = model
        notifyItemChanged(1)
    }
}
