/*
 * Runs a home list screen: pull-to-refresh, the results of two Top30 requests, and a Compose
 * filter bar whose events lead back into list reloads. A refresh resets paging and calls fetch. A
 * successful Top30 response shows a toast and reloads home data and the goods count through
 * viewModel. It then marks the best-goods section as loading, requests Top30 and updates the
 * adapter. Filter events change viewModel.filterManager and then call reloadAndDispatch.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.ApiResponse
import app.network.AppUtils
import common.FilterBar
import app.network.FilterOption
import common.HiltBaseFragment
import net.dravonix.ssmarket.R
import app.network.ToastUtil
import common.rememberLazyListState
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.recyclerview.listener.FetchOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter.DomeHomeRecyclerAdapter

class DomeHomeFragment : HiltBaseFragment(), SwipeRefreshLayout.OnRefreshListener, RecyclerListener {

    private var pendingRefresh: Boolean? = null
    /**
     * Assigned later, so reaching onHideTop30Result, updateTop30List or applyGoodsCount before
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: DomeHomeRecyclerAdapter
    private var fetchOnScrollListener: FetchOnScrollListener? = null

    // 리스트 로딩 상태
    private var loadingInfo: ListLoadingUtil.LoadingInfo? = null

    companion object

    // 화면이 활성 상태일 때만 다시 불러옴
    fun refreshIfNeeded() {
        if (AppUtils.isAvailable(this)) {
            // Calls the lifecycle callback directly so its loading work runs again at once,
            // without waiting for a real resume.
            onResume()
        }
    }

    // Top30 자동 등록 요청 결과 처리
    private fun onAutoRegisterResult(response: ApiResponse) {
        // A failed response is dropped silently, with no toast and no reload.
        if (response.meta.isSuccess()) {
            ToastUtil.showToast(R.string.toast_complete_myTop30AutoRegister, false)
            reloadData()
            updateTop30List()
        }
    }

    // Top30 숨김 요청 결과 처리
    private fun onHideTop30Result(response: ApiResponse) {
        if (response.meta.isSuccess()) {
            // An empty server message falls back to the fixed string resource; any other text from
            // the server is shown as is.
            if (response.meta.message().isEmpty()) {
                ToastUtil.showToast(R.string.toast_complete_myTop30Hide, false)
            } else {
                ToastUtil.showToastMessage(response.meta.message(), false)
            }

            // The best-goods section is hidden in the adapter first, and the reloads below run
            // after that.
            recyclerAdapter.hideStoreBestGoods()
            reloadData()
            updateTop30List()
        }
    }

    private fun updateTop30List() {
        // The flag is set before loadTop30 and updateTop30, so the adapter already treats the
        // section as loading when it redraws.
        recyclerAdapter.getStatusForBestGoods().isLoading = true
        viewModel.loadTop30()
        recyclerAdapter.updateTop30()
    }

    private fun reloadData() {
        viewModel.loadHomeData()
        viewModel.loadGoodsCount()
    }

    override fun onRefresh() {
        viewModel.setRefreshing(true)
        loadingInfo = ListLoadingUtil.LoadingInfo.MORE
        // Paging restarts from page 1 so fetch replaces the list instead of appending to it.
        viewModel.page = 1
        fetch()
    }

    /********************
     *  필터바
     ********************/

    private fun hideWriteAndSetup() {
        // INVISIBLE hides the view but keeps its layout space, unlike GONE.
        binding.write.visibility = View.INVISIBLE
        initFilterBar()
        onRefresh()
    }

    private fun initFilterBar() {
        binding.composeFilterBar.setSSMContent {
            // collectAsState recomposes FilterBar each time stateHolder emits a new value.
            val usageSummary by viewModel.filterManager.stateHolder.collectAsState()
            val lazyListState = viewModel.rememberLazyListState()

            FilterBar(
                usageSummary = usageSummary,
                lazyListState = lazyListState,
                onFilterClick = this::showFilterSheet,
                onFilterChipSelected = this::onFilterEvent,
                onFilterDismiss = this::onFilterDismiss,
                onYearFacetToggled = { group -> onFilterGroupSelected(group) },
            )
        }
    }

    private fun applyGoodsCount(count: Long) {
        recyclerAdapter.updateGoodsCount(count)
    }

    /**
     * 필터 바텀sheet 표시
     */
    private fun showFilterSheet() {
        viewModel.openFilterSheet(
            fragmentManager = childFragmentManager,
            screenName = filterScreenName(),
            lifecycleScope = lifecycleScope,
            onLoadingChanged = { isLoading ->
                viewModel.setRefreshing(isLoading)
            },
            onResetCallback = {
                resetListState()
                reloadAndDispatch()
            },
        )
    }

    /**
     * 필터바 클릭 시 필터링 이벤트
     */
    private fun onFilterEvent(filter: FilterOption) {
        // Chip taps are ignored while a refresh is running, so the selection cannot change during
        // a load.
        if (viewModel.isRefreshing()) return

        viewModel.filterManager.selectFilter(filter)
        reloadAndDispatch()
    }

    /**
     * 필터 바텀sheet dismiss 이벤트
     */
    private fun onFilterDismiss() {
        // The filter manager updates first, so the reload sees the state after dismissal.
        viewModel.filterManager.dismiss()
        reloadAndDispatch()
    }
}
