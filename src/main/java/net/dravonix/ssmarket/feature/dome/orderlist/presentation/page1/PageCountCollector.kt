/*
 * Scrolls the fragment's top bar back to the top whenever the collected page count is zero, and
 * does nothing for other counts.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import app.network.FlowCollector

internal class PageCountCollector<T>(private val fragment: DomeOrderListPage1Fragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val pageCount = (value as Number).toInt()
    when (pageCount) {
      0 -> {
        fragment.scrollDelegate.scrollToTop()
      }
      else -> {
      }
    }
  }
}
