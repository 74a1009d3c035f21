/*
 * Hosts two paged claim lists, one for exchanges and one for returns, each driven by its own view
 * model, while a parent view model holds the selected tab, the dialog state, the snack bars and
 * the entry id. onCreate routes both lists' snack bars into the parent and listens on the event
 * bus for updated item ids, so that only a list holding that id is refreshed. ComposeContent
 * collects state from all three view models and passes it, with callbacks, to the screen
 * composable. Actions that depend on the tab go to the list for the selected tab: 0 is exchange
 * and 1 is return.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import android.content.Context
import android.os.Bundle

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.lifecycleScope

import app.network.AnalyticsLogger
import app.network.DeliveryTrackingList
import app.network.UserSession
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup as FilterGroup
import app.network.InjectableViewModelActivity
import net.dravonix.ssmarket.core.utils.eventbus.EventBus
import app.network.Logger3
import app.network.OverlayFeature
import app.network.ClaimNavigator
import app.network.PaymentNavigator
import app.network.OrderList8
import app.network.ReadState
import app.ResourceIds
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.SomeCsReturnListScreen
import x.ServerConfig
import app.network.TrackingInfoBottomSheetFragment
import common.rememberPagingListState

import javax.inject.Inject

import kotlinx.coroutines.flow.update

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel

class SomeCsReturnListActivity : InjectableViewModelActivity<BaseViewModel>() {
    @Inject
    lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    override val screenName: String = "\uc18c\ub9e4_\uad50\ud658\ubc18\ud488_\ub0b4\uc5ed"
    /**
     * All three view models come from viewModels(), so they are scoped to this activity and kept
     * across configuration changes.
     */
    private val viewModel: SomeCsReturnListViewModel by viewModels()
    private val exchangeViewModel: SomeCsReturnExchangeViewModel by viewModels()
    private val returnViewModel: SomeCsReturnReturnViewModel by viewModels()
    /**
     * The base class sees only the parent view model; the two list view models are used directly
     * in this activity.
     */
    override val vm: BaseViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exchange SnackBar 처리
        exchangeViewModel.snackBarFlow.onEachInLifecycleScope {
            // Both child flows feed the parent's emitSnackBar, so the screen shows snack bars from
            // one source whichever list raised them.
            viewModel.emitSnackBar(it)
        }
        // Return SnackBar 처리
        returnViewModel.snackBarFlow.onEachInLifecycleScope {
            viewModel.emitSnackBar(it)
        }
        // ItemUpdate 이벤트 핸들링
        EventBus.register("SomeCsReturnDetailViewModel_EVENT_ITEM_UPDATE", this) { event ->
            if (event is Long) {
                // Exchange: 목록에 해당 항목이 있으면 항목 갱신
                val hasExchangeItem = exchangeViewModel.items.value
                    .any { it.grmId == event }
                // Only a Long payload is handled. An id found in both lists refreshes both, and an
                // id found in neither refreshes nothing.
                if (hasExchangeItem) {
                    exchangeViewModel.refreshItem(event)
                }
                // Return: 목록에 해당 항목이 있으면 항목 갱신
                val hasReturnItem = returnViewModel.items.value
                    .any { it.grmId == event }
                if (hasReturnItem) {
                    returnViewModel.refreshItem(event)
                }
            }
        }
        // 진입 시 전달된 id가 있으면 지연 후 화면 이동
        if (savedInstanceState == null && viewModel.grmId > 0L) {
            // The detail screen for grmId opens after a 300 ms delay instead of at once; a
            // grmId of 0 or less skips this.
            postDelay(300L) {
                // This runs only when savedInstanceState is null, so recreating the activity does
                // not open the detail screen a second time.
                ClaimNavigator.openDetail(requireActivity(), viewModel.grmId)
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
    }

    @Composable
    override fun ComposeContent() {
        // The selectedTab read here is the value the cancel lambda below checks when it is built.
        val state by viewModel.state.collectAsState()
        val eventFlow = ReadState(viewModel.eventFlow)
        val exchangeState by exchangeViewModel.items.collectAsState()
        val exchangeFilterSelection by exchangeViewModel.filter.filterState.collectAsState()
        // Each list's paging state is given that list's own loadNextPage as its loader.
        val exchangeListState = rememberPagingListState(exchangeViewModel::loadNextPage)
        // observeAsState(false) treats a LiveData with no value yet as not refreshing.
        val exchangeIsRefreshing by exchangeViewModel.ldIsRefreshing.observeAsState(false)
        val returnState by returnViewModel.items.collectAsState()
        val returnFilterSelection by returnViewModel.filter.filterState.collectAsState()
        val returnListState = rememberPagingListState(returnViewModel::loadNextPage)
        val returnIsRefreshing by returnViewModel.ldIsRefreshing.observeAsState(false)
        // Arguments are passed by position, so their order must match the parameter order of
        // SomeCsReturnListScreen. Each list gets two filter openers: one with a null group and one
        // taking the chosen group.
        SomeCsReturnListScreen(
            state,
            eventFlow,
            viewModel::clearDialogState,
            exchangeState,
            exchangeFilterSelection,
            exchangeListState,
            returnState,
            returnFilterSelection,
            returnListState,
            exchangeIsRefreshing,
            returnIsRefreshing,
            { showExchangeFilter(null) },
            ::showExchangeFilter,
            ::resetExchangeFilter,
            { showReturnFilter(null) },
            ::showReturnFilter,
            ::resetReturnFilter,
            ::finish,
            viewModel::refresh,
            ::onFilterTabSelected,
            ::openDetail,
            { item: OrderList8.OrderItem ->
                // 선택된 탭의 목록에 요청
                when (state.selectedTab) {
                    // A selected tab other than 0 or 1 cancels nothing.
                    0 -> exchangeViewModel.cancelRequest(item)
                    1 -> returnViewModel.cancelRequest(item)
                }
            },
            ::onTrackingClick,
            ::openPartialPayment,
        )
    }

    private fun onTrackingClick(item: OrderList8.OrderItem) {
        // Worked cases: invoiceCount 0 shows a snack bar. A count of 1 with an empty invoiceUrl
        // shows the same snack bar. A count of 1 with a URL opens a web view. A count of 2 or more
        // loads tracking info for the selected tab's list.
        if (item.invoiceCount < 1L) {
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_1033)
            return
        }
        // 필드에 따른 분기
        if (item.invoiceCount < 2L && item.invoiceUrl.isEmpty()) {
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_1033)
            return
        }

        // After the checks above, a count of 1 here always comes with a non-empty URL.
        if (item.invoiceCount == 1L) {
            // 바로 웹뷰 열기
            Logger3.debug(TAG, "trackingUrl : ${item.invoiceUrl}")
            SettingsNavigator.openWebView(requireActivity(), item.invoiceUrl)
            return
        }
        // 배송 추적 정보 바텀시트 요청
        val onLoaded: (DeliveryTrackingList?) -> Unit = { trackingData ->
            trackingData?.let(::showTrackingInfo)
        }
        // When the loaded tracking data is null, no bottom sheet is shown; a tab other than 0 or 1
        // loads nothing.
        when (viewModel.state.value.selectedTab) {
            0 -> exchangeViewModel.loadTrackingInfo(item.grmId, onLoaded)
            1 -> returnViewModel.loadTrackingInfo(item.grmId, onLoaded)
        }
    }

    private fun openDetail(item: OrderList8.OrderItem) {
        ClaimNavigator.openDetail(requireActivity(), item.grmId)
    }

    private fun openPartialPayment(item: OrderList8.OrderItem) {
        // 부분결제 FF 체크 - OFF면 안내 토스트
        if (!UserSession.canPay()) {
            // When canPay() is false, only the snack bar is shown and no navigation happens.
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_666)
            return
        }

        // webUrl 조합
        val baseUrl = ServerConfig.webBaseUrl()
        // The path is appended to whatever webBaseUrl() returns, with a single slash between them.
        val webUrl = "$baseUrl/partialPaymentOfOrder"

        // The order's osaId and grmId go to the payment screen along with the built URL and the
        // constant 8.
        PaymentNavigator.openPartialPayment(
            requireActivity(),
            item.osaId,
            item.grmId,
            webUrl,
            8,
        )
    }

    /**
     * 교환 목록 필터 바텀시트 표시
     */
    private fun showExchangeFilter(filterGroup: FilterGroup?) {
        val name = screenName ?: return
        // The first callback passes refreshing changes to the list. The apply callback logs the
        // filter parameters, then reloads only when no refresh is running, so that two loads do
        // not overlap.
        exchangeViewModel.showFilterBottomSheet(
            supportFragmentManager,
            name,
            filterGroup,
            lifecycleScope,
            { exchangeViewModel.setRefreshing(it) },
            {
                AnalyticsLogger.logEvent(
                    "applyAll",
                    exchangeViewModel.filter.parameters,
                )
                if (!exchangeViewModel.isRefreshing()) {
                    exchangeViewModel.reload()
                }
            },
        )
    }

    /**
     * 반품 목록 필터 바텀시트 표시
     */
    private fun showReturnFilter(filterGroup: FilterGroup?) {
        // This mirrors the exchange filter for the return list, with the same refresh guard on
        // apply.
        returnViewModel.showFilterBottomSheet(
            supportFragmentManager,
            screenName ?: "",
            filterGroup,
            lifecycleScope,
            { returnViewModel.setRefreshing(it) },
            {
                AnalyticsLogger.logEvent(
                    "applyAll",
                    returnViewModel.filter.parameters,
                )
                if (!returnViewModel.isRefreshing()) {
                    returnViewModel.reload()
                }
            },
        )
    }

    /**
     * 교환 목록 필터 초기화 후 다시 로드
     */
    private fun resetExchangeFilter() {
        // The reset is applied before the reload, so the reload uses the cleared filter. A reload
        // is skipped while a refresh is already running.
        exchangeViewModel.filter.onResetFilterClick()
        if (!exchangeViewModel.isRefreshing()) {
            exchangeViewModel.reload()
        }
    }

    /**
     * 반품 목록 필터 초기화 후 다시 로드
     */
    private fun resetReturnFilter() {
        // This follows the same order and guard as the exchange reset.
        returnViewModel.filter.onResetFilterClick()
        if (!returnViewModel.isRefreshing()) {
            returnViewModel.reload()
        }
    }

    private fun showTrackingInfo(trackingData: DeliveryTrackingList) {
        val bottomSheet = TrackingInfoBottomSheetFragment.newInstance(trackingData)
        // The fragment manager shows the sheet under this tag.
        bottomSheet.show(supportFragmentManager, "TrackingInfoBottomSheetDialog")
    }

    private fun onFilterTabSelected(index: Int) {
        // tabIndex 저장
        viewModel.initTabPosition = index
        // 선택된 탭 상태 갱신
        viewModel.mutableState.update {
            // The tab is stored in initTabPosition and in the state. The cancel and tracking
            // handlers route by state.selectedTab.
            it.copy(selectedTab = index)
        }
        // 해당 탭 목록이 비어 있으면 첫 페이지 로드
        when (index) {
            // The first page is requested only when the list is empty, so returning to a tab that
            // is already loaded keeps its items without a new request.
            0 -> {
                if (exchangeViewModel.items.value.isEmpty()) {
                    exchangeViewModel.loadNextPage()
                }
            }
            1 -> {
                if (returnViewModel.items.value.isEmpty()) {
                    returnViewModel.loadNextPage()
                }
            }
        }
        // 탭 변경 로그
        sendScreenLog(screenName)
    }

    /**
     * This screen supplies no screen code.
     */
    override val screenCode: String? get() = null
}
