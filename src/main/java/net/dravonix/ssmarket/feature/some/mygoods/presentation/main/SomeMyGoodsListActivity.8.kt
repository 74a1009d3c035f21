/*
 * Displays a paged goods list in a RecyclerView, with optional folder headers, a sort header and
 * an overlay that follow the scroll position. Each page response goes through
 * handleGoodsListResult, which has ListLoadingUtil classify the page, fills the adapter to match,
 * and advances the view model's currentPage only on the LOADING_SUCCESS outcome. The sort index
 * selectedIndex is shared: the result handler recomputes it from each response, and the sort
 * header reads it as its starting choice and writes it back on a sort change. Folder data is
 * refreshed only from the first page.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import net.dravonix.ssmarket.core.ui.actionbar.presentation.ActionBarHelperOverlay
import net.dravonix.ssmarket.core.ui.actionbar.presentation.callback.ActionbarCallback
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsListActivityBinding
import net.dravonix.ssmarket.feature.some.mygoods.presentation.main.adapter.SomeMyGoodsListRecyclerAdapter
import x.AdapterItemList
import x.BaseActivity2
import app.network.CoroutineLauncher
import app.network.FolderType
import x.PagingListener
import x.SortRequest

/**
 * Activity binding SomeMyGoodsListActivityBinding to SomeMyGoodsListViewModel, and also serving as
 * the recycler, refresh, action bar and click listener for its own views.
 */
class SomeMyGoodsListActivity :
    BaseActivity2<SomeMyGoodsListActivityBinding, SomeMyGoodsListViewModel>(SomeMyGoodsListActivityBinding::inflate),
    RecyclerListener,
    SwipeRefreshLayout.OnRefreshListener,
    ActionbarCallback,
    View.OnClickListener {

    /**
     * Holds the folder entries; its selectedFolder() decides whether the total folder is active
     * and supplies the folder name set after the first page loads.
     */
    private val adapterItemList = AdapterItemList()

    private lateinit var adapter: SomeMyGoodsListRecyclerAdapter
    private var pagingListener: PagingListener? = null
    private lateinit var scrollListener: RecyclerView.OnScrollListener
    private var fetchOnScrollListener: FetchOnScrollListener? = null
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Outcome of the last successful response as classified by ListLoadingUtil; left unchanged
     * when a request fails.
     */
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null

    /**
     * Sort index, passed to nextSelectedIndex with each response and used as the sort header's
     * initial selection.
     */
    private var selectedIndex = 0
    private var appBarListener: AppBarLayout.h? = null
    private var loadedTimestamp = 0L

    /**
     * On success the steps run in a fixed order: sort index, first-page extras, page
     * classification and adapter update, then folder refresh, view state and hiding the loader. On
     * failure only ListLoadingUtil.loadingFailHandle runs, with the requested page, and
     * currentPage is not advanced.
     */
    private fun handleGoodsListResult(activity: SomeMyGoodsListActivity, response: SortRequest) {
        if (response.meta.isSuccess()) {

            //**하위폴더 있는 구조 시작
            val clickedFolderHeader = activity.adapterItemList.selectedFolder()
            // A null selected folder counts as not the total folder.
            val isTotalFolder = clickedFolderHeader?.type == FolderType.TOTAL

            activity.selectedIndex = response.nextSelectedIndex(activity.selectedIndex, isTotalFolder)

            // Page this result was requested for, read before the counter is advanced below
            val loadedPage = activity.viewModel.currentPage
            // First-page-only work launches a ValueLoader job on the view model's scope and sets
            // the adapter's total count from meta.totalCount().
            if (activity.viewModel.currentPage == 1) {
                val model = activity.viewModel
                CoroutineLauncher.launch(model.viewModelScope, null, null, ValueLoader(model), 3)
                activity.adapter.updateTotalGoodsCount(response.meta.totalCount())
            }

            val preLoadingResult = ListLoadingUtil.loadingSuccessPreHandleForSearch(
                activity.adapter, activity.getBinding().swipeRefreshLayout, response.content.items.size.toLong(), activity.viewModel.currentPage.toLong(), 36L, 123, null)

            activity.loadingInfo = preLoadingResult
            // Example: if page 1 is classified LOADING_SUCCESS, items are set, the footer is
            // updated and currentPage becomes 2; if it is LOADING_SUCCESS_NO_MORE, the no-more
            // footer is shown and currentPage stays 1; any other outcome shows the no-data message
            // instead of items.
            when(preLoadingResult) {
                ListLoadingUtil.LoadingInfo.LOADING_SUCCESS -> {
                    activity.adapter.setDataOfItems(response, (activity.getActionBarHelper() as ActionBarHelperOverlay).isEditMode())
                    activity.adapter.updateBottomAdd()
                    activity.viewModel.currentPage++
                }

                ListLoadingUtil.LoadingInfo.LOADING_SUCCESS_NO_MORE -> {
                    activity.adapter.setDataOfItems(response, (activity.getActionBarHelper() as ActionBarHelperOverlay).isEditMode())
                    activity.adapter.updateBottomAddNoMoreData()
                }

                else -> {
                    // The no-data message depends on whether the filter in filterState is applied.
                    val msgId = (if(activity.viewModel.filterState.value.isApplied()) 101 else 123)
                    activity.adapter.updateMessageNoData(msgId)
                }
            }

            // Checks loadedPage rather than currentPage because the success branch may already
            // have incremented it; in the example above currentPage is 2 here while loadedPage is
            // still 1.
            if(loadedPage == 1) {
                activity.onFirstPageLoaded()
                // The folder list and selected folder name are rebuilt only when the adapter shows
                // folders.
                if(activity.adapter.withFolderList) {
                    activity.adapterItemList.updateFolders(response)
                    val model = activity.viewModel
                    model.selectedFolderName.set(activity.adapterItemList.selectedFolder()?.name ?: "")

                    activity.adapter.updateFolderView()
                }

            }
            activity.updateViewState()

            activity.showLoading(false)

        } else {
            ListLoadingUtil.loadingFailHandle(activity.adapter, activity.getBinding().swipeRefreshLayout, response, activity.viewModel.currentPage)
        }
    }

    /**
     * Builds the sort header in headerComposeView, hidden at first, and attaches the scroll
     * listener that toggles it.
     */
    private fun setupHeaderViews() {
        getBinding().headerComposeView.visibility = View.INVISIBLE
        // GoodsSorterView receives selectedIndex as it is when this content is composed; sort
        // changes reach the view model through setSortValue.
        getBinding().headerComposeView.setSSMContent {
            GoodsSorterView(
                defaultSelectedIndex = selectedIndex
            ) {
                selectedIndex = GoodsSorter.NEW_PRICE_HIGH_TO_LOW.ordinal
                viewModel.setSortValue(selectedIndex)
            }
        }

        // Shows the header views once the list is scrolled past its first items and hides them again at the top
        scrollListener = object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Position 2 or more shows and 0 or less hides, so position 1 changes nothing and
                // both views keep their current state. An empty list reports -1 and therefore
                // hides them.
                if (linearLayoutManager.findFirstVisibleItemPosition() >= 2) {
                    if (getBinding().headerComposeView.visibility == View.INVISIBLE)
                        getBinding().headerComposeView.visibility = View.VISIBLE
                }

                if (linearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                    if (getBinding().headerComposeView.visibility == View.VISIBLE)
                        getBinding().headerComposeView.visibility = View.INVISIBLE
                }

                if (linearLayoutManager.findFirstVisibleItemPosition() >= 2) {
                    // The visibility check limits the action bar underline toggle to actual
                    // transitions rather than every scroll event.
                    if (getBinding().overlayComposeView.visibility == View.INVISIBLE) {
                        getBinding().overlayComposeView.visibility = View.VISIBLE
                        getActionBarHelper().hideUnderLine()
                    }
                }

                if (linearLayoutManager.findFirstVisibleItemPosition() <= 0) {
                    if (getBinding().overlayComposeView.visibility == View.VISIBLE) {
                        getBinding().overlayComposeView.visibility = View.INVISIBLE
                        getActionBarHelper().showUnderLine()
                    }
                }
            }
        }

        // Registers the stored listener; scrollListener is lateinit, so this method must run
        // before the field is read anywhere else.
        getBinding().recyclerView.addOnScrollListener(scrollListener)

    }

}
