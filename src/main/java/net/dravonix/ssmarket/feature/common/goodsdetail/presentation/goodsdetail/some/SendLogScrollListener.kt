/*
 * This scroll listener hands the goods detail layout manager to SendLogOnScrollListener. On each
 * onSendLogs callback it passes the start and end positions unchanged to the activity's
 * applyValues.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.feature.common.goodsdetail.presentation.util.SomeGoodsDetailRecyclerLayoutManager

class SendLogScrollListener internal constructor(
    private val activity: SomeGoodsDetailActivity,
    manager: SomeGoodsDetailRecyclerLayoutManager,
) : SendLogOnScrollListener(manager) {

    override fun onSendLogs(startPosition: Int, endPosition: Int) {
        activity.applyValues(startPosition, endPosition)
    }
}
