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
import common.EventFlowWrapper
import x.FeatureFlags
import app.network.FilterGroup
import app.network.InjectableViewModelActivity
import common.LocalEventBus
import app.network.Logger3
import app.network.OverlayFeature
import common.PartialPaymentHelper
import common.PaymentLauncher
import app.network.PlaybackState
import app.ResourceIds
import app.network.SessionChecker
import app.network.SettingsNavigator
import app.network.SomeCsReturnListScreen
import app.network.StringDecoder3
import app.network.TrackingInfoBottomSheetFragment
import common.rememberPagingListState
import common.toLogParams

import javax.inject.Inject

import kotlinx.coroutines.flow.update

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.exchange.SomeCsReturnExchangeViewModel
import net.dravonix.ssmarket.feature.some.csreturn.presentation.list.returns.SomeCsReturnReturnViewModel

class SomeCsReturnListActivity : InjectableViewModelActivity() {
    @Inject
    lateinit var sessionChecker: SessionChecker
    override fun provideSessionChecker(): OverlayFeature = sessionChecker
    override val screenName: String = "\uc18c\ub9e4_\uad50\ud658\ubc18\ud488_\ub0b4\uc5ed"
    private val viewModel: SomeCsReturnListViewModel by viewModels()
    private val exchangeViewModel: SomeCsReturnExchangeViewModel by viewModels()
    private val returnViewModel: SomeCsReturnReturnViewModel by viewModels()
    override val vm: BaseViewModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Exchange SnackBar 처리
        exchangeViewModel.snackBarFlow.onEachInLifecycleScope {
            showToastSnackBar(it)
        }
        // Return SnackBar 처리
        returnViewModel.snackBarFlow.onEachInLifecycleScope {
            showToastSnackBar(it)
        }
        // ItemUpdate 이벤트 핸들링
        LocalEventBus.subscribe("SomeCsReturnDetailViewModel_EVENT_ITEM_UPDATE", this) { event ->
            if (event is Long) {
                // Exchange: 목록에 해당 항목이 있으면 항목 갱신
                val hasExchangeItem = exchangeViewModel.pager
                    .items()
                    .any { it is PlaybackState && it.orderNo == event }
                // One order number may appear in both lists, so each list is checked and refreshed
                // on its own, and a list that lacks the order is not refreshed.
                if (hasExchangeItem) {
                    exchangeViewModel.refreshItem(event)
                }
                // Return: 목록에 해당 항목이 있으면 항목 갱신
                val hasReturnItem = returnViewModel.pager
                    .items()
                    .any { it is PlaybackState && it.orderNo == event }
                if (hasReturnItem) {
                    returnViewModel.refreshItem(event)
                }
            }
        }
        // 진입 시 전달된 id가 있으면 지연 후 화면 이동
        if (viewModel.targetId > 0L) {
            // The detail screen for targetId opens after a 300 ms delay instead of at once; a
            // targetId of 0 or less skips this.
            postDelay(300L) {
                PartialPaymentHelper.open(requireActivity(), viewModel.targetId)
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

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    @Composable
    override fun ComposeContent() {
        val state by viewModel.state.collectAsState()
        // Wraps the view model's event flow on every recomposition, so a new wrapper object is
        // created each time.
        val eventFlow = EventFlowWrapper(viewModel.eventFlow)
        val exchangeState by exchangeViewModel.state.collectAsState()
        val exchangeFilterSelection by exchangeViewModel.filter.selectionFlow().collectAsState()
        val exchangeListState = rememberPagingListState(exchangeViewModel)
        val exchangeIsRefreshing by exchangeViewModel.ldIsRefreshing.observeAsState(false)
        val returnState by returnViewModel.state.collectAsState()
        val returnFilterSelection by returnViewModel.filter.selectionFlow().collectAsState()
        val returnListState = rememberPagingListState(returnViewModel)
        val returnIsRefreshing by returnViewModel.ldIsRefreshing.observeAsState(false)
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
            { item: PlaybackState ->
                // 선택된 탭의 목록에 요청
                when (state.selectedTab) {
                    // Uses the state captured during this composition to route the cancel request
                    // to the visible tab's list; an index other than 0 or 1 does nothing.
                    0 -> exchangeViewModel.cancelRequest(item)
                    1 -> returnViewModel.cancelRequest(item)
                }
            },
            ::onTrackingClick,
            ::openPartialPayment,
        )
    }

    private fun onTrackingClick(item: PlaybackState) {
        // A count below 1 means there is no tracking data, so only a snackbar is shown and neither
        // the web view nor the bottom sheet opens.
        if (item.trackingCount < 1L) {
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_1033)
            return
        }
        // 필드에 따른 분기
        if (item.trackingCount < 2L && item.trackingUrl.isEmpty()) {
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_1033)
            return
        }

        // Several tracking entries need the bottom sheet, so only the single-entry case opens the
        // web view directly.
        if (item.trackingCount == 1L) {
            // 바로 웹뷰 열기
            Logger3.debug(getTAG(), "trackingUrl : ${item.trackingUrl}")
            SettingsNavigator.openWebView(requireActivity(), item.trackingUrl)
            return
        }
        // 배송 추적 정보 바텀시트 요청
        val onLoaded: (DeliveryTrackingList) -> Unit = { trackingData ->
            showTrackingInfo(trackingData)
        }
        // Reads the selected tab from the state flow at click time, so the tracking request goes
        // to the list the user is looking at; tab 0 is exchange and 1 is return, and any other
        // index loads nothing.
        when (viewModel.state.value.selectedTab) {
            0 -> exchangeViewModel.loadTrackingInfo(item, onLoaded)
            1 -> returnViewModel.loadTrackingInfo(item, onLoaded)
        }
    }

    private fun openDetail(item: PlaybackState) {
        PartialPaymentHelper.open(requireActivity(), item.orderNo)
    }

    private fun openPartialPayment(item: PlaybackState) {
        // 부분결제 FF 체크 - OFF면 안내 토스트
        if (!FeatureFlags.isPartialPaymentEnabled()) {
            viewModel.emitSnackBar(ResourceIds.StringIds.loc_text_666)
            return
        }

        // webUrl 조합
        val baseUrl = StringDecoder3.baseUrl()
        val webUrl = "$baseUrl/partialPaymentOfOrder"

        PaymentLauncher.launch(
            requireActivity(),
            item.subOrderNo,
            item.orderNo,
            true,
            webUrl,
        )
    }

    /**
     * 교환 목록 필터 바텀시트 표시
     */
    private fun showExchangeFilter(filterGroup: FilterGroup?) {
        // Unlike the return filter, which falls back to an empty name, this returns without
        // showing the sheet if screenName is null.
        val name = screenName ?: return
        exchangeViewModel.showFilterBottomSheet(
            supportFragmentManager,
            name,
            filterGroup,
            lifecycleScope,
            { exchangeViewModel.setRefreshing(it) },
            {
                AnalyticsLogger.logEvent(
                    "applyAll",
                    toLogParams(exchangeViewModel.filter.selectionFlow().value),
                )
                // If a page is still loading, the list is neither cleared nor reloaded, so a
                // filter applied during a load does not start a second request and may not be
                // reflected until the next refresh.
                if (!exchangeViewModel.pager.isLoading()) {
                    exchangeViewModel.pager.clear()
                    exchangeViewModel.loadNextPage()
                }
            },
        )
    }

    /**
     * 반품 목록 필터 바텀시트 표시
     */
    private fun showReturnFilter(filterGroup: FilterGroup?) {
        returnViewModel.showFilterBottomSheet(
            supportFragmentManager,
            screenName ?: "",
            filterGroup,
            lifecycleScope,
            { returnViewModel.setRefreshing(it) },
            {
                AnalyticsLogger.logEvent(
                    "applyAll",
                    toLogParams(returnViewModel.filter.selectionFlow().value),
                )
                // Same rule as the exchange filter: clearing and reloading happens only when no
                // page load is in flight.
                if (!returnViewModel.pager.isLoading()) {
                    returnViewModel.pager.clear()
                    returnViewModel.loadNextPage()
                }
            },
        )
    }

    /**
     * 교환 목록 필터 초기화 후 다시 로드
     */
    private fun resetExchangeFilter() {
        exchangeViewModel.filter.reset()
        // The filter is reset even while a load is running, but the list is rebuilt only when the
        // pager is idle.
        if (!exchangeViewModel.pager.isLoading()) {
            exchangeViewModel.pager.clear()
            exchangeViewModel.loadNextPage()
        }
    }

    /**
     * 반품 목록 필터 초기화 후 다시 로드
     */
    private fun resetReturnFilter() {
        returnViewModel.filter.reset()
        // The filter is reset even while a load is running, but the list is rebuilt only when the
        // pager is idle.
        if (!returnViewModel.pager.isLoading()) {
            returnViewModel.pager.clear()
            returnViewModel.loadNextPage()
        }
    }

    private fun showTrackingInfo(trackingData: DeliveryTrackingList) {
        val bottomSheet = TrackingInfoBottomSheetFragment.newInstance(trackingData)
        bottomSheet.show(supportFragmentManager, "TrackingInfoBottomSheetDialog")
    }

    private fun onFilterTabSelected(index: Int) {
        // tabIndex 저장
        viewModel.tabIndex = index
        // 선택된 탭 상태 갱신
        viewModel.mutableState.update {
            it.copy(selectedTab = index)
        }
        // 해당 탭 목록이 비어 있으면 첫 페이지 로드
        when (index) {
            0 -> {
                // The first page loads only the first time a tab is opened; a tab that already has
                // items keeps its list and scroll content.
                if (exchangeViewModel.pager.items().isEmpty()) {
                    exchangeViewModel.loadNextPage()
                }
            }
            1 -> {
                if (returnViewModel.pager.items().isEmpty()) {
                    returnViewModel.loadNextPage()
                }
            }
        }
        // 탭 변경 로그
        sendScreenLog(screenName)
    }

    override val screenCode: String? get() = null
}
