/*
 * Compose content for the cash-history filter bar, collecting the view model's filter state so the
 * bar redraws on each emission. Each of its four callbacks is wrapped in remember, so the same
 * lambda instance is kept across recompositions. Every filter change follows one reload order:
 * update the filter, set isRefreshing to true, scroll to the top, then call fetchList. The two
 * bottom-sheet callbacks give the sheet a dim lambda that writes isRefreshing while the sheet is
 * open. They run that same sequence on dismiss, after resetPaging.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.sinsangpay.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.option.GoodsInfoOption
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.filterBarLazyListState

internal class DomeSinsangCashHistoryActivityClosure4(
    private val activity: DomeSinsangCashHistoryActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // collectAsState turns the flow into Compose state, so a new filter state triggers
        // recomposition of FilterBar.
        val state by activity.viewModel.value.filterState.collectAsState()
        val filterLazyListState = activity.viewModel.value.filterBarLazyListState()

        FilterBar(
            filterState = state,
            filterLazyListState = filterLazyListState,
            onClickSearchFilter = remember {
                {
                    // On dismiss, paging is reset before fetchList, so the reload does not
                    // continue from the previous page count.
                    activity.viewModel.value.showFilterBottomSheet(
                        fragmentManager = activity.supportFragmentManager,
                        screenName = activity.screenName,
                        scope = activity.lifecycleScope,
                        dim = { activity.viewModel.value.isRefreshing = it },
                        onDismiss = {
                            activity.resetPaging()
                            activity.viewModel.value.isRefreshing = true
                            activity.scrollToTop()
                            activity.fetchList()
                        }
                    )
                }
            },
            onClickGoodsInfoFilter = remember {
                { option: GoodsInfoOption ->
                    // Ignore filter taps while a reload is still running
                    if (activity.viewModel.value.isRefreshing.not()) {
                        // The option is applied first so the fetch below uses the updated
                        // selection.
                        activity.viewModel.value.onClickFilterBarGoodsInfoOption(goodsInfoFilter = option)
                        // Setting this flag is also what makes the guard above ignore further
                        // option taps until the flag is cleared.
                        activity.viewModel.value.isRefreshing = true
                        activity.scrollToTop()
                        activity.fetchList()
                    }
                }
            },
            onClickClearFilter = remember {
                {
                    // Unlike option taps, a reset is not gated on isRefreshing and runs even
                    // during a reload.
                    activity.viewModel.value.onClickFilterReset()
                    activity.viewModel.value.isRefreshing = true
                    activity.scrollToTop()
                    activity.fetchList()
                }
            },
            onClickTabFilter = remember {
                { tabGroup: TabGroup ->
                    activity.viewModel.value.showFilterBottomSheet(
                        fragmentManager = activity.supportFragmentManager,
                        screenName = activity.screenName,
                        tabGroup = tabGroup,
                        scope = activity.lifecycleScope,
                        dim = { activity.viewModel.value.isRefreshing = it },
                        onDismiss = {
                            activity.resetPaging()
                            activity.viewModel.value.isRefreshing = true
                            activity.scrollToTop()
                            activity.fetchList()
                        }
                    )
                }
            }
        )
    }
}
