/*
 * Forwards each first and last position pair that the base logging scroll listener reports to the
 * fragment's logScroll, unchanged and in order.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class PageLogScrollListener(private val fragment: SomeHomePageSaleGoodsFragment, manager: GridLayoutManager) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(firstPosition: Int, lastPosition: Int) {
        fragment.logScroll(firstPosition, lastPosition)
    }
}
