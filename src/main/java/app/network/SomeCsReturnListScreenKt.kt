/*
 * Shows a top bar with back and guide actions above a two-tab pager, and draws each tab with
 * SomeCsReturnListPage, passing it the same lists, states and callbacks. uiState.selectedTab sets
 * the pager's first page, and later changes to it animate the pager to that page. Page movement
 * goes back out as (currentPage, targetPage) pairs to a collector built from onNavigateArg. While
 * uiState.showDialog is true, a dialog is shown with a lambda that calls onBackArg.
 */
package app.network

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterState
import net.dravonix.designsystem.component.Tab
import net.dravonix.designsystem.component.tabBarSegment01LayoutTabs
import net.dravonix.ssmarket.core.ui.compose.component.navigation.DravonixTopBarWithGuide

@Composable
fun SomeCsReturnListScreen(uiState: PagingState2, filterStateArg: ReadState = ReadState(), onBackArg: () -> Unit = {}, paymentListArg: List<OrderList8.OrderItem>, canBreakArg: FilterState, listStateArg: LazyListState = rememberLazyListState(), postDataArg: List<OrderList8.OrderItem>, postItemArg: FilterState, scrollStateArg: LazyListState = rememberLazyListState(), hasPageArg: Boolean = false, periodTextArg: Boolean = false, onStopArg: () -> Unit = {}, onScrollToTopArg: (TabGroup) -> Unit = {}, onBackActionArg: () -> Unit = {}, onWarningArg: () -> Unit = {}, onNoteChangeArg: (TabGroup) -> Unit = {}, onEditArg: () -> Unit = {}, onViewDetailArg: () -> Unit = {}, onItemArg: () -> Unit = {}, onNavigateArg: (Int) -> Unit = {}, onTextChange404Arg: (OrderList8.OrderItem) -> Unit = {}, onTextChange405Arg: (OrderList8.OrderItem) -> Unit = {}, onShowCopiedToastArg: (OrderList8.OrderItem) -> Unit = {}, onPlayArg: (OrderList8.OrderItem) -> Unit = {}) {
  // The order of this list sets the page indices: index 0 uses loc_ipopayment_4 and index 1 uses
  // loc_ipopayment_2.
  val tabs = listOf(
    Tab(stringResource(R.string.loc_ipopayment_4), false),
    Tab(stringResource(R.string.loc_ipopayment_2), false),
  )
  // The initial page comes from uiState.selectedTab, and the page count follows the tabs
  // list, so the index is expected to fall in 0 until tabs.size.
  val pagerState = rememberPagerState(initialPage = uiState.selectedTab) { tabs.size }
  Column {
    // The top bar's back click goes to onViewDetailArg, not onBackArg.
    DravonixTopBarWithGuide(
      title = stringResource(R.string.loc_claim_78),
      onBackClick = onViewDetailArg,
      onGuideClick = onItemArg,
    )
    // The tab-click callback here does nothing, so the caller learns of page changes only through
    // the snapshotFlow collector below.
    tabBarSegment01LayoutTabs(
      tabs,
      true,
      Modifier.fillMaxSize(),
      pagerState = pagerState,
      onTabClick = {},
    ) { page ->
      // Content of the page for the given tab index.
      SomeCsReturnListPage(
        page,
        paymentListArg,
        filterStateArg,
        canBreakArg,
        hasPageArg,
        onTextChange404Arg,
        onTextChange405Arg,
        onShowCopiedToastArg,
        onPlayArg,
        listStateArg,
        onStopArg,
        onBackActionArg,
        onScrollToTopArg,
        postDataArg,
        postItemArg,
        periodTextArg,
        scrollStateArg,
        onWarningArg,
        onEditArg,
        onNoteChangeArg,
      )
    }
  }
  // The dialog is emitted outside the Column, so it is not part of the tab layout.
  if (uiState.showDialog) {
    CommonDialog { onBackArg() }
  }
  // Keyed on selectedTab, this effect restarts on each change and cancels any animation still
  // running. For example, a change from 0 to 1 animates the pager to page 1.
  LaunchedEffect(uiState.selectedTab) {
    pagerState.animateScrollToPage(uiState.selectedTab)
  }
  // Collects (currentPage, targetPage) pairs of the pager.
  LaunchedEffect(pagerState) {
    // snapshotFlow emits only when the pair changes, so a swipe from page 0 to page 1 can emit
    // (0,1) and then (1,1).
    snapshotFlow { pagerState.currentPage to pagerState.targetPage }
      .collect(FLpAClosure2<Int>(onNavigateArg))
  }
}
