package app.network

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.ErrorCase
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.internal.errorcase.ErrorCaseState
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.FilterBar
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.DomeOrderListViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.DomeOrderListSoPlusViewModel
import net.dravonix.ssmarket.feature.dome.orderlist.presentation.soplus.uimodel.DomeSoPlusOrderItemUiModel

/**
 * The order.com (So-plus) page of the seller's order list: the filter bar, the order forms
 * (SoPlusItemCompose rows), the "confirm all" bar, and the form's page (OrderSoPlusDetailActivity).
 * Written from its callers (EffectCollector, EffectEmitter, ScrollCollector, ScrollEmitter,
 * OrderListEffectScope, OrderListFlowCollector, FilterSheetHandler, ResetFilterHandler,
 * TabGroupClickHandler, OrderDetailHandler, HiltDomeBottomSheet). Guesses: DomeOrderListSoPlusScreen's
 * content composable is absent, so the rows are drawn here plainly; the dialog it shows is the
 * consent sheet; the filter sheet's screen name.
 */
class DomeOrderListSoPlusFragment : HiltDomeBottomSheet<DomeOrderListSoPlusViewModel>() {

    val viewModel: DomeOrderListSoPlusViewModel by viewModels()
    override val vm: DomeOrderListSoPlusViewModel get() = viewModel

    /** The order list's view model, which the pages share (see DomeOrderListFragment). */
    private val parentViewModel: DomeOrderListViewModel by viewModels({ requireParentFragment() })

    private val detailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onDetailResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, OrderListEffectScope(this@DomeOrderListSoPlusFragment))
        }
    }

    override fun onStart() {
        super.onStart()
        if (!viewModel.pageState.value.isLoaded) SoPlusDescriptionBinderCall(viewModel)()
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.pageState.collectAsState()
        val filterState by viewModel.filterState.collectAsState()
        val refreshing by viewModel.ldIsRefreshing.observeAsState(false)
        val filterBarState = rememberLazyListState()
        val onRefresh = remember(viewModel) { SoPlusDescriptionRefresh(viewModel) }
        val onOrderClick = remember(this) { OrderDetailHandler(this) }
        LaunchedEffect(viewModel) {
            // The next page once the list is scrolled to (near) its end.
            snapshotFlow { viewModel.scrollState.value to viewModel.scrollState.maxValue }
                .collect { (value, max) -> if (max != Int.MAX_VALUE && value >= max - 200) SoPlusRatingCall(viewModel)() }
        }
        SwipeRefresh(refreshing = refreshing, onRefresh = onRefresh) {
            Column(Modifier.fillMaxSize()) {
                FilterBar(
                    state = filterState,
                    lazyListState = filterBarState,
                    onClickShowFilter = remember(this@DomeOrderListSoPlusFragment) { FilterSheetHandler(this@DomeOrderListSoPlusFragment) },
                    onClickOption = { viewModel.onClickFilterBarGoodsInfoOption(it) },
                    onClickTabGroup = remember(this@DomeOrderListSoPlusFragment) { TabGroupClickHandler(this@DomeOrderListSoPlusFragment) },
                    onClickResetFilter = remember(this@DomeOrderListSoPlusFragment) { ResetFilterHandler(this@DomeOrderListSoPlusFragment) },
                )
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    Column(
                        Modifier.fillMaxSize()
                            .verticalScroll(viewModel.scrollState)
                            .padding(bottom = if (state.showOrderAllButton) 72.dp else 0.dp)
                    ) {
                        when {
                            state.errorCode == 220L -> ErrorCase(
                                message = state.errorMessage,
                                modifier = Modifier.padding(top = 72.dp),
                                buttonText = "계정 정보 연동 약관 동의",
                                onClick = { showDialog() },
                            )
                            state.errorCode == 221L -> ErrorCase(message = state.errorMessage, modifier = Modifier.padding(top = 72.dp))
                            state.hasError -> ErrorCase(
                                message = state.errorMessage.ifBlank { stringResource(R.string.loc_text_1898) },
                                modifier = Modifier.padding(top = 72.dp),
                                state = ErrorCaseState.REFRESH,
                                buttonText = stringResource(R.string.loc_text_2407),
                                onClick = remember(viewModel) { SoPlusDescriptionCall(viewModel) },
                            )
                            state.isLoaded && state.items.isEmpty() ->
                                ErrorCase(message = "주문 내역이 없어요.", modifier = Modifier.padding(top = 72.dp))
                            else -> state.items.forEachIndexed { index, item ->
                                SoPlusItemCompose(
                                    status = item.status,
                                    date = item.date,
                                    productName = item.productName,
                                    unconfirmedCount = item.unconfirmedCount,
                                    totalCount = item.totalCount,
                                    showTopDivider = item.showTopDivider,
                                    isFirstItem = index == 0,
                                    onClick = { onOrderClick(item) },
                                )
                            }
                        }
                    }
                    if (state.showOrderAllButton) {
                        btnFilledLarge01(
                            text = "주문서 전체 확인하기",
                            onClick = remember(viewModel) { SoPlusRequestResultCall(viewModel) },
                            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter).padding(8.dp),
                        )
                    }
                }
            }
        }
    }

    /** The order list's view model (its tab events tell when this page's tab is chosen). */
    fun obtainViewModel(): DomeOrderListViewModel = parentViewModel

    /** The consent the order.com list needs (failure 220): the order list's consent sheet. */
    fun showDialog() {
        parentViewModel.showSoPlusBottomSheet()
    }

    /** This page's tab was chosen: the list reloads. */
    fun onTabSelected() {
        viewModel.MediaDescriptionCompat()
    }

    fun showFilterBottomSheet() = openFilter(null)

    fun onTabGroupClick(tabGroup: TabGroup) = openFilter(tabGroup)

    fun onResetFilterClick() {
        viewModel.onResetFilterClick()
        viewModel.MediaDescriptionCompat()
    }

    private fun openFilter(tabGroup: TabGroup?) {
        viewModel.showFilterBottomSheet(
            fragmentManager = childFragmentManager,
            tag = SCREEN_NAME,
            tabGroup = tabGroup,
            coroutineScope = viewLifecycleOwner.lifecycleScope,
            onBottomSheetDismissed = { viewModel.setRefreshing(it) },
            onFilterApplied = { viewModel.MediaDescriptionCompat() },
        )
    }

    /** The order form's page; what it reports back (state, unconfirmed count) updates the row. */
    fun goToOrderDetail(item: DomeSoPlusOrderItemUiModel) {
        val intent = Intent(requireContext(), OrderSoPlusDetailActivity::class.java)
            .putExtra(KEY_URL, item.detailUrl)
        detailLauncher.launch(intent)
    }

    private fun onDetailResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        viewModel.updateOrder(
            data.getLongExtra(KEY_ID, -1L),
            data.getStringExtra(KEY_STATUS).orEmpty(),
            data.getLongExtra(KEY_NOT_CONFIRMED_COUNT, 0L),
        )
    }

    companion object {
        private const val SCREEN_NAME = "도매_주문_주문닷컴"
        private const val KEY_URL = "DomeOrderSoPlusDetailIHelper.KEY_URL"
        private const val KEY_ID = "DomeOrderSoPlusDetailIHelper.KEY_ID"
        private const val KEY_STATUS = "DomeOrderSoPlusDetailIHelper.KEY_STATUS"
        private const val KEY_NOT_CONFIRMED_COUNT = "DomeOrderSoPlusDetailIHelper.KEY_NOT_CONFIRMED_COUNT"

        /** The hidden dispatch OrderListFlowCollector resolves the order list's view model through: no method table. */
        @JvmStatic
        fun dispatch(op: Int, key1: Int, opHigh: Int, key2: Int, args: Array<Any>, key3: Int, key4: Int): Any? =
            throw UnsupportedOperationException("DomeOrderListSoPlusFragment.dispatch: no method table")
    }
}
