/*
 * Shared bookkeeping for paged list loads. Each method stops the swipe-refresh spinner, updates
 * the adapter's message or bottom row and, on success, returns a LoadingInfo. Callers use that
 * value to decide whether another page may be requested. Paging is either by page number or by
 * next-page token. For the token variant, the first load is the case where the adapter holds
 * exactly retainListCount items.
 */
package net.dravonix.ssmarket.core.appbase.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.crashlyticshelper.CrashlyticsHelper
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.MyRecyclerAdapterWithBottom
import app.network.ApiResponse
import x.PagingHelper

object ListLoadingUtil {
    /**
     * NODATA: the first load returned nothing. NOMORE: this was the last page. MORE: further pages
     * can be requested.
     */
    enum class LoadingInfo {
        NODATA, NOMORE, MORE
    }

    /**
     * Page-number variant. A failed first page replaces the list with an error message. A failed
     * later page only switches the bottom row to a network-retry state.
     */
    fun loadingFailHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse, currentPage: Int) {
        swipeRefreshLayout.isRefreshing = false
        if(currentPage == 1) {
            // Meta code 900 selects error message type 1; every other code selects type 2.
            if(response.meta.code == 900L) {
                adapter.updateMessageError(1)
            } else{
                adapter.updateMessageError(2)
            }
        } else {
            adapter.updateBottomNetwork()
        }
    }

    fun loadingFailHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse, nextPageToken: String) {
        swipeRefreshLayout.isRefreshing = false
        val size = adapter.dataOfItems.size
        val retainListCount = adapter.retainListCount
        // Counts as a first load only when the adapter still holds just its retained items and no
        // token has been issued yet.
        if(size == retainListCount && nextPageToken.isEmpty()) {
            if(response.meta.code == 900L) {
                adapter.updateMessageError(1)
            } else{
                adapter.updateMessageError(2)
            }
        } else {
            adapter.updateBottomNetwork()
        }
    }

    fun loadingSuccessPreHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse, size: Int, currentPage: Int, status: Int, sendLogOnScrollListener : PagingHelper? = null): LoadingInfo{
        swipeRefreshLayout.isRefreshing = false

        CrashlyticsHelper.log("loadingSuccessPreHandle", "size = $size / currentPage = $currentPage / status = $status")
        CrashlyticsHelper.log("loadingSuccessPreHandle", "response = $response")

        // An empty page 1 shows the no-data message and stops here. An empty later page falls
        // through to the bottom-row removal.
        if(size == 0 && currentPage == 1) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else if (currentPage > 1) {
            // For pages after the first, the bottom loading row is removed before new items are
            // shown, and the paging helper's max is decreased.
            adapter.updateBottomRemove()
            sendLogOnScrollListener?.setMaxDecrease()
        }

        // Example: currentPage 3 with totalPage 3 gives NOMORE; currentPage 2 gives MORE.
        return if (currentPage >= response.meta.totalPage) LoadingInfo.NOMORE else LoadingInfo.MORE
    }

    fun loadingSuccessPreHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, size: Int, nextPageToken: String, status: Int, sendLogOnScrollListener : PagingHelper? = null): LoadingInfo{
        swipeRefreshLayout.isRefreshing = false

        // No data only when nothing came back, no token follows, and the adapter holds nothing
        // beyond its retained items.
        if(size == 0 && nextPageToken.isEmpty() && adapter.retainListCount == adapter.dataOfItems.size) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else if (nextPageToken.isEmpty()) {
            // The bottom row is removed only when items beyond the retained ones are present,
            // meaning this was not the first load.
            if(adapter.retainListCount != adapter.dataOfItems.size) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }

            // An empty token means the server has no further page.
            return LoadingInfo.NOMORE
        } else {
            if(adapter.retainListCount != adapter.dataOfItems.size) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }
            return LoadingInfo.MORE
        }
    }

    fun loadingSuccessPreHandleNoUseMetaTotalCount(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse, size: Int, currentPage: Int, status: Int, sendLogOnScrollListener : PagingHelper? = null): LoadingInfo{
        swipeRefreshLayout.isRefreshing = false

        CrashlyticsHelper.log("loadingSuccessPreHandleNoUseMetaTotalCount", "size = $size / currentPage = $currentPage / status = $status")
        CrashlyticsHelper.log("loadingSuccessPreHandleNoUseMetaTotalCount", "response = $response")

        if(size == 0 && currentPage == 1) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else if (currentPage > 1) {
            adapter.updateBottomRemove()
            sendLogOnScrollListener?.setMaxDecrease()
        }

        // Ends paging when a page comes back short. Example: perPage 20 and size 13 gives NOMORE.
        // A full final page of 20 gives MORE, so one extra request returns 0.
        return if (size < response.meta.perPage) LoadingInfo.NOMORE else LoadingInfo.MORE
    }

    /**
     * Same rule as the perPage variant, but it takes Long values directly instead of reading
     * ApiResponse meta.
     */
    fun loadingSuccessPreHandleForSearch(adapter: MyRecyclerAdapterWithBottom,
                                          swipeRefreshLayout: SwipeRefreshLayout,
                                          size: Long,
                                          currentPage: Long,
                                          perPage: Long,
                                          status: Int,
                                         sendLogOnScrollListener : PagingHelper? = null): LoadingInfo {
        swipeRefreshLayout.isRefreshing = false

        CrashlyticsHelper.log("loadingSuccessPreHandleForSearch", "size = $size / currentPage = $currentPage / perPage = $perPage / status = $status")

        // Both checks use Long literals because size and currentPage are Long.
        if(size == 0L && currentPage == 1L) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else if (currentPage > 1) {
            adapter.updateBottomRemove()
            sendLogOnScrollListener?.setMaxDecrease()
        }

        return if (size < perPage) LoadingInfo.NOMORE else LoadingInfo.MORE
    }

    /**
     * For adapters without a bottom row, any failure replaces the whole list with the error
     * message, chosen by the same 900 rule.
     */
    fun loadingFailHandle(adapter: MyRecyclerAdapter, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse) {
        swipeRefreshLayout.isRefreshing = false
        CrashlyticsHelper.log("loadingFailHandle", "response = $response")
        if(response.meta.code == 900L) {
            adapter.updateMessageError(1)
        } else{
            adapter.updateMessageError(2)
        }
    }
}
