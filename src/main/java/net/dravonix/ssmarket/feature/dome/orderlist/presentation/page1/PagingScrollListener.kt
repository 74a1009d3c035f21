/*
 * Loads the next page when the scroll listener asks for more data, unless the fragment blocks
 * fetching. After each fetch it writes a debug log that names the view model and its page count.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1.adapter.DomeOrderListPage1RecyclerAdapter

class PagingScrollListener internal constructor(
  private val fragment: DomeOrderListPage1Fragment,
  adapter: DomeOrderListPage1RecyclerAdapter,
  layoutManager: LinearLayoutManager
) : FetchOnScrollListener(adapter, layoutManager) {
  override fun onFetch() {
    val fetchBlocked = fragment.isFetchBlocked
    // Returning early here means nothing is fetched or logged while the fragment reports fetching
    // as blocked.
    if (fetchBlocked) return
    fragment.fetch()

    // The log tag comes from the fragment's resolve helper, and a null result is passed on to
    // Log.d unchanged.
    val tag = DomeOrderListPage1Fragment.resolve(
      arrayOf<Any?>(fragment),
      -543312471,
      543312472,
      System.currentTimeMillis().toInt()
    ) as String?
    val viewModel = fragment.viewModel
    Log.d(tag, StringBuilder("").append(viewModel).append(".pageCount").toString())
  }
}
