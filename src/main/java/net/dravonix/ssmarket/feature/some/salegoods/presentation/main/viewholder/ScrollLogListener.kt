/*
 * Marks itself as horizontal and passes each min and max position range reported by the base
 * scroll listener to the holder's impression upload.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation.main.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

internal class ScrollLogListener(
    private val holder: SomeHomePageSaleGoodsMostLovedGoodsViewHolder,
    manager: LinearLayoutManager
) : SendLogOnScrollListener(manager) {

    init {
        isHorizontal = true
    }

    override fun onSendLogs(min: Int, max: Int) {
        holder.uploadImpression(min, max)
    }
}
