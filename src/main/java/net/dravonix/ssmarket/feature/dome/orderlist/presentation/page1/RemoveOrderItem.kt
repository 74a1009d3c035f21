/*
 * Removes the first adapter row whose order item has the given order number, scanning rows in
 * order and stopping at that match.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import x.CoroutineScopeAlias
import x.OrderListModel

/**
 * 주문번호가 일치하는 아이템 제거
 */
internal class RemoveOrderItem(
  private val orderNum: Any?,
  private val fragment: DomeOrderListPage1Fragment
) : suspend (CoroutineScopeAlias) -> Unit {
  override suspend fun invoke(coroutineScopeAlias: CoroutineScopeAlias) {
    // orderNum must be a Long, or the cast fails before the scan starts.
    val longValue = orderNum as Long
    val adapter = fragment.adapter

    var i = 0
    for (item in adapter.dataOfItems) {
      if (item.obj is OrderListModel.OrderItem &&
        (item.obj as OrderListModel.OrderItem).ordernum == longValue) {
        fragment.adapter.removeItem(i)
        break
      }
      // The counter also advances for non-order rows, so i stays equal to the row's adapter
      // position.
      i++
    }
  }
}
