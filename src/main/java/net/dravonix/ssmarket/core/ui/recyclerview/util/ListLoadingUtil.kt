/*
 * Turns the result of a paged list request into UI state for a recycler adapter and its
 * pull-to-refresh layout. Every handler first stops the refresh spinner. The paged failure
 * handlers show a full error when nothing has loaded yet and a network row at the bottom
 * otherwise. The success handlers show a no-data message for an empty first page, remove the
 * bottom row after later pages, and return a LoadingInfo that tells the caller whether another
 * page may be requested. Pages are tracked either by page number or by a next-page token.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

import app.network.ApiResponse2
import app.network.CallDispatcher
import app.network.CrashlyticsLogger
import app.network.DispatchIds
import app.network.StatusMessage2

object ListLoadingUtil {
    /**
     * Result of a success handler: NODATA when the first page came back empty, NOMORE when paging
     * has ended, and MORE when the caller may load another page.
     */
    enum class LoadingInfo {
        NODATA, NOMORE, MORE
    }

    /**
     * Page-number variant: only a failed page 1 replaces the list with an error, status 900
     * selecting message 1 and any other status message 2, while a failure on a later page keeps
     * the loaded rows and shows the bottom network row.
     */
    fun loadingFailHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse2, currentPage: Int) {
        swipeRefreshLayout.isRefreshing = false
        if (currentPage == 1) {
            if(response.meta.status == 900L) {
                adapter.updateMessageError(1)
            } else {
                adapter.updateMessageError(2)
            }
        } else {
            adapter.updateBottomNetwork()
        }
    }

    /**
     * Works like the page-number loadingFailHandle, except that statuses other than 900 and 901
     * show the server's meta message instead of a fixed one.
     */
    fun loadingFailHandleUsingServerErrorMessage(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse2, currentPage: Int) {
        swipeRefreshLayout.isRefreshing = false
        if (currentPage == 1) {
            if(response.meta.status == 900L) {
                adapter.updateMessageError(1)
            } else if(response.meta.status == 901L) {
                adapter.updateMessageError(2)
            } else {
                adapter.updateMessageError(StatusMessage2(response.meta.message))
            }
        } else {
            adapter.updateBottomNetwork()
        }
    }

    fun loadingFailHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse2, nextPageToken: String) {
        swipeRefreshLayout.isRefreshing = false
        // This is true when dataOfItems.size equals retainListCount and nextPageToken is empty,
        // and that case is treated as a failed first page; otherwise the loaded rows stay and the
        // bottom network row is shown.
        if (!(adapter.dataOfItems.size != adapter.retainListCount || nextPageToken.isNotEmpty())) {
            if(response.meta.status == 900L) {
                adapter.updateMessageError(1)
            } else {
                adapter.updateMessageError(2)
            }
        } else {
            adapter.updateBottomNetwork()
        }
    }

    /**
     * For adapters without a bottom row: the response is logged and a full error is always shown,
     * with 900 giving message 1 and anything else message 2.
     */
    fun loadingFailHandle(adapter: MyRecyclerAdapter, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse2) {
        swipeRefreshLayout.isRefreshing = false
        CrashlyticsLogger.log("loadingFailHandle", "response = $response")

        if(response.meta.status == 900L) {
            adapter.updateMessageError(1)
        } else {
            adapter.updateMessageError(2)
        }
    }

    fun loadingSuccessPreHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse2, size: Int, currentPage: Int, status: Int = 0, sendLogOnScrollListener: SendLogOnScrollListener? = null): LoadingInfo {
        swipeRefreshLayout.isRefreshing = false
        CrashlyticsLogger.log("loadingSuccessPreHandle", "size = $size / currentPage = $currentPage / status = $status")
        CrashlyticsLogger.log("loadingSuccessPreHandle", "response = $response")

        // An empty result counts as no data only on page 1; on a later page it goes on to the page
        // comparison below.
        if (size == 0 && currentPage == 1) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else {
            if(currentPage > 1) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }
            // For example, page 3 with total_pages 3 gives NOMORE and page 2 of 3 gives MORE; a
            // total_pages of 0 also gives NOMORE.
            return if(currentPage >= response.meta.total_pages) {
                LoadingInfo.NOMORE
            } else {
                LoadingInfo.MORE
            }
        }
    }

    fun loadingSuccessPreHandle(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, size: Int, nextPageToken: String, status: Int, sendLogOnScrollListener: SendLogOnScrollListener? = null): LoadingInfo {
        swipeRefreshLayout.isRefreshing = false
        // Token variant: no data only when the page is empty, no token follows, and the adapter
        // holds exactly its retained items.
        if (size == 0 && nextPageToken.isEmpty() && adapter.retainListCount == adapter.dataOfItems.size) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else if(nextPageToken.isEmpty()) {
            // The bottom row is removed and setMaxDecrease is called only when dataOfItems.size
            // differs from retainListCount; an empty token ends paging either way.
            if(adapter.retainListCount != adapter.dataOfItems.size) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }
            return LoadingInfo.NOMORE
        } else {
            if(adapter.retainListCount != adapter.dataOfItems.size) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }
            return LoadingInfo.MORE
        }
    }

    fun loadingSuccessPreHandleNoUseMetaTotalCount(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, response: ApiResponse2, size: Int, currentPage: Int, status: Int, sendLogOnScrollListener: SendLogOnScrollListener? = null): LoadingInfo {
        swipeRefreshLayout.isRefreshing = false
        CrashlyticsLogger.log("loadingSuccessPreHandleNoUseMetaTotalCount", "size = $size / currentPage = $currentPage / status = $status")
        CrashlyticsLogger.log("loadingSuccessPreHandleNoUseMetaTotalCount", "response = $response")

        if (size == 0 && currentPage == 1) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else {
            if(currentPage > 1) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }
            // Paging ends when size is below the Long that this dispatch returns, not by comparing
            // the page number with total_pages; for example, size 8 against 20 gives NOMORE and 20
            // against 20 gives MORE.
            val args = arrayOf<Any?>(response.meta)
            val id = DispatchIds.current()
            // the compared count is read from meta through the call dispatcher
            return if(size < (CallDispatcher.dispatch(DispatchIds.current(), 1232277154, args, DispatchIds.current(), id, DispatchIds.current(), -1232277150) as Long)) {
                LoadingInfo.NOMORE
            } else {
                LoadingInfo.MORE
            }
        }
    }

    fun loadingSuccessPreHandleForSearch(adapter: MyRecyclerAdapterWithBottom, swipeRefreshLayout: SwipeRefreshLayout, size: Long, currentPage: Long, perPage: Long, status: Int, sendLogOnScrollListener: SendLogOnScrollListener? = null): LoadingInfo {
        swipeRefreshLayout.isRefreshing = false

        CrashlyticsLogger.log("loadingSuccessPreHandleForSearch", "size = $size / currentPage = $currentPage / perPage = $perPage / status = $status")

        if (size == 0L && currentPage == 1L) {
            adapter.updateMessageNoData(status)
            return LoadingInfo.NODATA
        } else {
            if(currentPage > 1L) {
                adapter.updateBottomRemove()
                sendLogOnScrollListener?.setMaxDecrease()
            }
            // A short page marks the end. For example, with perPage 20, size 13 gives NOMORE,
            // while size 20 gives MORE even on the last page; the next request then comes back
            // empty on a page above 1, which removes the bottom row and returns NOMORE.
            return if(size < perPage) {
                LoadingInfo.NOMORE
            } else {
                LoadingInfo.MORE
            }
        }
    }
}
