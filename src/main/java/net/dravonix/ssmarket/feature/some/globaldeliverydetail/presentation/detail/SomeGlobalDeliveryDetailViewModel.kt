package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.detail

import androidx.lifecycle.SavedStateHandle
import app.network.CustomsCodeProvider
import app.network.DeliveryDetailPageUiModel
import app.network.DeliveryOrderApi
import app.network.DeliveryOrderInfoUiModel
import app.network.DeliveryStatus
import app.network.GlobalDeliveryDetailUiState
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's global delivery detail (GlobalDeliveryDetailActivity), written from the activity's
 * calls: a pager of delivery orders (the deal list GlobalDeliveryDetailLauncher puts in the intent),
 * each page's detail loaded over [DeliveryOrderApi.getOrderDetail] when it is first shown or
 * refreshed. The launcher's extra keys are hidden strings, so the saved state is read under
 * "KEY_DEAL_SEQ_LIST" and "KEY_INITIAL_INDEX", a guess.
 */
class SomeGlobalDeliveryDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val api: DeliveryOrderApi,
) : BaseViewModel(handle) {

    private val dealSeqs: List<Long> = handle.get<ArrayList<Long>>("KEY_DEAL_SEQ_LIST") ?: arrayListOf()
    private var currentPage: Int = handle.get<Int>("KEY_INITIAL_INDEX")?.coerceIn(0, maxOf(dealSeqs.size - 1, 0)) ?: 0

    private val mutableUiState = MutableStateFlow(
        GlobalDeliveryDetailUiState(currentPage, dealSeqs.map { DeliveryDetailPageUiModel(it) }),
    )
    val uiState: StateFlow<GlobalDeliveryDetailUiState> = mutableUiState.asStateFlow()

    init {
        if (dealSeqs.isNotEmpty()) fetch(currentPage)
    }

    /** Loads (or reloads) the order of [page]. */
    fun fetch(page: Int) {
        val dealSeq = dealSeqs.getOrNull(page) ?: return
        setRefreshing(true)
        onApiResultInViewModelScope(
            networkRequest(false) { api.getOrderDetail(dealSeq) },
            onSuccess = { response ->
                val detail = response.content
                val state = DeliveryStatus.entries.firstOrNull { it.name == detail.status } ?: DeliveryStatus.NONE
                mutableUiState.update { ui ->
                    ui.copy(pages = ui.pages.mapIndexed { i, p ->
                        if (i == page) p.copy(globalDeliveryDetailUiModel = detail, orderInfo = DeliveryOrderInfoUiModel(state)) else p
                    })
                }
                if (page == currentPage) CustomsCodeProvider.customsCode = detail.countryCode
            },
            onFinally = { setRefreshing(false) },
        )
    }

    /** A page settled: its order is loaded the first time it shows. */
    fun onChangePage(index: Int) {
        currentPage = index
        val page = getCurrentUiModel()
        val detail = page.globalDeliveryDetailUiModel
        if (detail == null) fetch(index) else CustomsCodeProvider.customsCode = detail.countryCode
    }

    /** The address rows' fold. */
    fun write() {
        mutableUiState.update { it.copy(isExpanded = !it.isExpanded) }
    }

    /** Closes the notice tooltip. */
    fun bottomSheetHide() {
        mutableUiState.update { it.copy(isTooltipVisible = false) }
    }

    fun getCurrentUiModel(): DeliveryDetailPageUiModel =
        uiState.value.pages.getOrNull(currentPage) ?: DeliveryDetailPageUiModel(0L)
}
