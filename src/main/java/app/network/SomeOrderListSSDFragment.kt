/*
 * Shows a Compose list of orders for the id taken from the activity-scoped order list view model,
 * backed by a fragment-scoped view model that holds the pager, the refreshing flag and a filter
 * manager. onViewCreated copies the id into that view model, and onResume loads only while the
 * list is empty. Every filter, sort and reset action ends in onRefresh, which resets the pager and
 * loads again unless a load is already running. Row actions lead to order detail, a cancel
 * confirmation dialog or a tracking lookup.
 */
package app.network

import net.dravonix.ssmarket.R

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.filterBarLazyListState
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.util.getConditions
import net.dravonix.ssmarket.core.utils.essential.system.ExternalIntentUtil
import net.dravonix.ssmarket.feature.some.orderlist.presentation.SomeOrderListViewModel
import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel

class SomeOrderListSSDFragment : HiltBaseFragment12<SomeOrderListSSDViewModel>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to this fragment, while orderListViewModel is shared with the host activity, so the
     * id comes from the parent screen rather than from arguments.
     */
    internal val ssdViewModel: SomeOrderListSSDViewModel by viewModels()
    internal val orderListViewModel: SomeOrderListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id is set here, before onResume can call loadOrders, because onViewCreated runs
        // before onResume.
        val osId = orderListViewModel.currentOsId()
        ssdViewModel.osId = osId

        Logger3.log(TAG, "osId : ${ssdViewModel.osId}")

        // Launched in the view lifecycle scope, so the job is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch(block = FragmentStartedLauncher(this))
    }

    /**
     * Hands the base class the same instance as ssdViewModel.
     */
    override val vm: SomeOrderListSSDViewModel
        get() = ssdViewModel

    override fun onResume() {
        super.onResume()

        sendScreenLog(PAGE_VIEW_NAME)

        // Returning to a screen that already has orders does not fetch again; an empty result is
        // fetched again on each resume.
        if (ssdViewModel.uiState.value.orders.isEmpty()) {
            ssdViewModel.loadOrders()
        }
    }


    @Composable
    override fun ComposeContent() {
        val items by ssdViewModel.uiState.collectAsState()
        val usage by ssdViewModel.filterManager.filterState.collectAsState()
        val lazyListState = filterBarLazyListState(ssdViewModel.filterManager)
        // observeAsState needs a default because LiveData may not have emitted yet; false keeps
        // the indicator hidden until it does.
        val isRefreshing by ssdViewModel.ldIsRefreshing.observeAsState(false)

        SomeOrderListSSDScreen(
            items = items,
            isRefreshing = isRefreshing,
            onRefresh = ::onRefresh,
            onClickFetch = ::reload,
            onClickCancel = ::showOrderCancelConfirm,
            onClickTracking = ::showTrackingInfo,
            onClickOrder = ssdViewModel::onOrderClicked,
            onClickOrderId = { openOrderDetail(it, false) },
            usage = usage,
            lazyListState = lazyListState,
            openFilterSheet = {
                ssdViewModel.filterManager.showFilterBottomSheet(fragmentManager = childFragmentManager,
                    tag = "소매_주문_신상배송목록",
                    coroutineScope = lifecycleScope,
                    onBottomSheetDismissed = { ssdViewModel.setRefreshing(it) },
                    onFilterApplied = {
                        logApplyAll()
                        onRefresh()
                    })
            },
            onChangeSort = {
                if (!ssdViewModel.isRefreshing()) {
                    // Sort changes are dropped while a refresh runs, so a second pager reset
                    // cannot start in the middle of a load.
                    ssdViewModel.filterManager.onClickFilterBarGoodsInfoOption(it)
                    onRefresh()
                }
            },
            onClearAll = {
                ssdViewModel.filterManager.onResetFilterClick()
                onRefresh()
            },
            onFilterGroupChange = {
                ssdViewModel.filterManager.showFilterBottomSheet(fragmentManager = childFragmentManager,
                    tag = "소매_주문_신상배송목록",
                    tabGroup = it,
                    coroutineScope = lifecycleScope,
                    onBottomSheetDismissed = { ssdViewModel.setRefreshing(it) },
                    onFilterApplied = {
                        logApplyAll()
                        onRefresh()
                    })
            })
    }

    fun openOrderDetail(orderId: Long, fromEscrow: Boolean) {
        val items = ssdViewModel.currentOrders()
        // indexOfFirst gives -1 for a missing id, which takeIf turns into null and then 0. With
        // ids [5, 9, 12], order 9 gives position 1 and order 7 gives 0.
        val position = items.indexOfFirst { it.osId == orderId }.takeIf { it >= 0 } ?: 0
        val orderIds = items.map { it.osId }
        OrderDetailLauncher2.startActivityWith(
            requireActivity(),
            position,
            ArrayList(orderIds),
            fromEscrow,
        )
    }

    override fun onRefresh() {
        if (ssdViewModel.pager.isLoading()) {
            ssdViewModel.emitSnackBar(R.string.loc_text_816)
            return
        }
        // Resetting first makes loadOrders start from the first page with the current filters.
        ssdViewModel.pager.reset()
        ssdViewModel.loadOrders()
    }

    /**
     * Loads without resetting the pager, unlike onRefresh.
     */
    fun reload() = ssdViewModel.loadOrders()

    internal fun showOrderCancelConfirm(order: SsdOrderList.OrderItem) {
        var message = AppUtils.formatString(
            R.string.loc_text_165, order.goodsName
        )

        // The comparison ignores case, so "bank" or "VBANK" also match, but only when the status
        // is also PAID.
        val tossIsNotOkay =
            ("Bank".equals(order.payMethod, true)
                    || "VBank".equals(order.payMethod, true)) &&
                    order.status == OrderStatus5.PAID
        // Paid bank transfers get an extra notice line
        if (tossIsNotOkay) {
            // trimIndent removes the shared indentation, so a blank line and then the notice are
            // appended after the goods-name text.
            message += """

                ${AppUtils.getString(R.string.loc_text_2435)}
                """.trimIndent()
        }
        // The listener receives both the fragment and the order, so the confirm action can act on
        // this specific order.
        CommonAlertDialogFragment.showForCheckBox(
            fragmentManager = childFragmentManager,
            cancelable = true,
            title = AppUtils.getString(R.string.loc_text_2624),
            content = message,
            secondContent = null,
            isBoldForSecondContent = null,
            checkBoxContent = AppUtils.getString(R.string.loc_text_2572),
            commonAlertDialogListener = AlertRightButtonListener(this@SomeOrderListSSDFragment, order),
            showOnlyConfirmButton = false
        )
    }

    internal fun showTrackingInfo(order: SsdOrderList.OrderItem) {
        // Type 1 opens the tracking page directly; higher types are fetched through the view model
        if (order.invoiceCount < 1L) {
            // invoiceCount of 0 or less, or exactly 1 with an empty URL, only shows this snackbar;
            // 1 with a URL opens the browser, and 2 or more fetch tracking info through the view
            // model.
            ssdViewModel.emitSnackBar(R.string.loc_text_1033)
        } else if (order.invoiceCount < 2L &&
            order.trackingUrl.isEmpty()
        ) {
            ssdViewModel.emitSnackBar(R.string.loc_text_1033)
        } else if (order.invoiceCount == 1L) {
            Logger3.log(TAG, "trackingUrl : ${order.trackingUrl}")
            ExternalIntentUtil.openUrlInBrowser(requireActivity(), order.trackingUrl)
        } else {
            val viewModel = ssdViewModel
            val orderId = order.osId
            // Uses the same loading guard as onRefresh, so the lookup does not overlap a page
            // load.
            if (viewModel.pager.isLoading()) {
                viewModel.emitSnackBar(R.string.loc_text_816)
            } else {
                // The first lambda turns refreshing on, the second turns it off and emits the
                // result into trackingFlow, and the third only turns it off.
                viewModel.onApiResultInViewModelScope(
                    viewModel.getTrackingInfo(orderId),
                    { viewModel.setRefreshing(true) },
                    { viewModel.setRefreshing(false); viewModel.trackingFlow.emit(it) },
                    { viewModel.setRefreshing(false) },
                )
            }
        }
    }

    private fun logApplyAll() {
        // Reads the filter state when called; onFilterApplied calls it before onRefresh.
        AnalyticsLogger.logEvent(
            "applyAll",
            getConditions(ssdViewModel.filterManager.filterState.value)
        )
    }

    companion object {
        /**
         * Takes no arguments because the order id is read from the shared activity view model.
         */
        fun newInstance(): SomeOrderListSSDFragment {
            return SomeOrderListSSDFragment()
        }

        /**
         * The same text is also passed as the filter bottom sheet tag in ComposeContent.
         */
        internal const val PAGE_VIEW_NAME = "소매_주문_신상배송목록"
    }
}
