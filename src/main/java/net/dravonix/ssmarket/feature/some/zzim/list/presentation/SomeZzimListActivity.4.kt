/*
 * Shows a grid list of zzim items with pull-to-refresh, endless scrolling and filter selection, on
 * top of ZzimBaseActivity and its view model. Setup attaches the adapter, span lookup and two
 * scroll listeners to the shared grid layout manager. Filter changes from the filter sheet or from
 * applyFilterOption go into viewModel.filterManager, and each one is followed by reloadList so the
 * list matches the current filter.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.CallSeed
import app.network.FilterGroup
import app.network.FilterOption
import app.network.ZzimBaseActivity
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.text.rolling.`RollingTextComposeKt$$ExternalSyntheticLambda2`
import net.dravonix.ssmarket.feature.some.zzim.list.databinding.ActivitySomeZzimListBinding
import net.dravonix.ssmarket.feature.some.zzim.list.presentation.adapter.SomeZzimListRecyclerAdapter

class SomeZzimListActivity :
    ZzimBaseActivity<ActivitySomeZzimListBinding, SomeZzimListViewModel>(),
    SwipeRefreshLayout.OnRefreshListener,
    RecyclerListener {

    /**
     * Assigned only in setupRecycler, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SomeZzimListRecyclerAdapter

    /**
     * Gates the pull gesture through canSwipeRefresh: while false, pulling never starts a refresh.
     */
    private var isRefreshable: Boolean = false

    private fun requestClearAndRefresh() {
        runAction { clearAndRefresh() }
    }

    private fun clearAndRefresh() {
        // The filters are cleared first so that the reload that follows fetches with no filter
        // applied.
        viewModel.filterManager.clear()
        reloadList()
    }

    private fun showFilter(group: FilterGroup) {
        runAction { openFilterSheet(group) }
    }

    private fun openFilterSheet(group: FilterGroup) {
        // Passes setRefreshingState and dispatchLoad as callbacks, so the sheet can toggle the
        // spinner and trigger a reload without holding the activity itself.
        viewModel.showFilterSheet(
            supportFragmentManager,
            screenName,
            group,
            lifecycleScope,
            ::setRefreshingState,
            ::dispatchLoad,
        )
    }

    private fun setRefreshingState(refreshing: Boolean) {
        viewModel.setRefreshing(refreshing)
    }

    // 인덱스 기반 간접 호출(인자: 현재 액티비티) 후 목록 갱신
    private fun dispatchLoad() {
        // A one-element array holding this activity is the only argument passed to the indirect
        // call.
        val args = arrayOf<Any?>(this)
        val firstSeed = CallSeed.value()
        val secondSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.seed()
        val thirdSeed = `RollingTextComposeKt$$ExternalSyntheticLambda2`.seed()
        invokeIndirect(CallSeed.value(), secondSeed, 108026190, args, firstSeed, thirdSeed, -108026179)
        // Runs only after invokeIndirect returns, so the list reloads with whatever state that
        // call left behind.
        reloadList()
    }

    private fun setupRecycler() {
        adapter = SomeZzimListRecyclerAdapter(
            requireActivity(),
            this,
            this,
            viewModel.selectedIds,
            viewModel.editMode,
            viewModel.allSelected
        )
        binding.recyclerView.addItemDecoration(adapter.itemDecoration)

        val spanSizeLookup = adapter.mySpanSizeLookup
        // Lets the grid take each item's span width from the adapter instead of one span per cell.
        gridLayoutManager.spanSizeLookup = spanSizeLookup

        val infiniteScrollListener = InfiniteScrollListener(this, adapter, gridLayoutManager)

        // RecyclerView calls scroll listeners in the order they are added, so scrollListener sees
        // each scroll before infiniteScrollListener does.
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.addOnScrollListener(infiniteScrollListener)

        ViewFlowerUtil.initRecyclerView(
            binding.recyclerView,
            adapter,
            gridLayoutManager,
            true
        )

        ViewFlowerUtil.initSwipeRefreshLayout(
            binding.swipeRefreshLayout,
            R.color.primary01,
            500,
            this
        )

        // A true result tells SwipeRefreshLayout the child can still scroll up, and the pull is
        // then ignored.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { parent, _ -> canSwipeRefresh(parent) }
    }

    /**
     * SwipeRefresh 하단 RecyclerView 의 상단 스크롤 여부 Validator
     */
    private fun canSwipeRefresh(layout: SwipeRefreshLayout): Boolean {
        val canScrollUp = binding.recyclerView.canScrollVertically(-1)
        // Refresh is allowed only when both hold: isRefreshable true and list at the top gives
        // false (pull allowed), while isRefreshable false, or a list scrolled down, gives true
        // (pull blocked).
        return !(isRefreshable && !canScrollUp)
    }

    companion object {
        // 간접 호출 대상: args = [액티비티, 필터 옵션]
        @JvmStatic
        private fun applyFilterOption(args: Array<Any?>): Any {
            // The array must hold the activity at index 0 and the option at index 1, or these
            // casts throw ClassCastException.
            val activity = args[0] as SomeZzimListActivity
            val option = args[1] as FilterOption
            // While a load is running, the option is dropped without being selected.
            if (!activity.viewModel.isLoading) {
                activity.viewModel.filterManager.select(option)
                activity.reloadList()
            }
            return Unit
        }
    }

}
