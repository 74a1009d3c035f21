package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.network.ClaimGroup
import app.network.ClaimReason
import app.network.ClaimType
import app.network.GoodsUiModel
import app.network.GoodsUiModel.OptionUiModel
import app.network.KeyedRequest
import app.network.ReturnApi
import app.network.ReturnRequest
import app.network.apiFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's return or exchange application for one order: loads the order's goods
 * (api/v1/sinsang/return/new), keeps the chosen options, counts, reason, photos and address inputs,
 * and submits the application (api/v1/sinsang/return_v2), then sends EVENT_APPLY_SUCCESS with the
 * answer. Written from its callers (SomeCsReturnApplyActivity, ApplyResultCollector and the
 * ...Ref function references of this package). Guess: the extras KEY_OS_ID and KEY_APPLY_TYPE
 * (the latter is the key the payment screen's view model reads).
 */
class SomeCsReturnApplyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val returnApi: ReturnApi,
) : BaseViewModel(savedStateHandle) {

    private val osId: Long = savedStateHandle.get<Long>("KEY_OS_ID") ?: -1L

    private val mutableUiState = MutableStateFlow(
        UiState(claimType = ClaimType.fromParam(savedStateHandle.get<String>("KEY_APPLY_TYPE").orEmpty())),
    )
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        onApiResultInViewModelScope(
            apiFlow(false) { returnApi.getNewReturn(osId) },
            onLoading = { mutableUiState.update { it.copy(isRefreshing = true) } },
            onSuccess = { response ->
                val goods = response.content.goods.map { goods ->
                    GoodsUiModel(
                        goods.ogId, goods.wgIdx, goods.wsIdx, goods.storeName, goods.isInactiveStore, goods.name,
                        goods.price, goods.totalPrice, goods.buyGoodsSumPrice, goods.imageUrl, goods.resizeImageUrl,
                        goods.options.map {
                            OptionUiModel(
                                it.ogiId, it.name, it.price, it.orderCount, it.preOrderCount, it.inStockCount,
                                it.refundCount, it.outOfStockAction, it.stockInfo, isChecked = false,
                                enabled = it.orderCount > it.refundCount,
                            )
                        }.toImmutableList(),
                    )
                }
                mutableUiState.update { it.copy(isRefreshing = false, goods = goods, counts = emptyMap()) }
            },
            onFailure = { response ->
                mutableUiState.update { it.copy(isRefreshing = false) }
                emitToast(response.meta.message)
            },
        )
    }

    fun onApplyTypeChanged(type: ClaimType) {
        mutableUiState.update { it.copy(claimType = type) }
    }

    fun onOptionSelectionChanged(ogiId: Long) {
        mutableUiState.update { state ->
            state.copy(
                goods = state.goods.map { goods ->
                    goods.copy(
                        optionUiModels = goods.optionUiModels.map {
                            if (it.ogiId == ogiId && it.enabled) it.copy(isChecked = !it.isChecked) else it
                        }.toImmutableList(),
                    )
                },
            )
        }
    }

    fun onOptionCountChangeClick(option: OptionUiModel) {
        mutableUiState.update { it.copy(bottomSheet = BottomSheet.OPTION_COUNT, countTarget = option) }
    }

    /** The count is kept between 1 and what is left of the ordered count. */
    fun onOptionCountChanged(ogiId: Long, count: Int) {
        mutableUiState.update { state ->
            val max = state.option(ogiId)?.let { returnableCount(it) } ?: 0
            state.copy(
                counts = state.counts + (ogiId to count.coerceIn(1, maxOf(max, 1))),
                bottomSheet = BottomSheet.NONE,
                countTarget = null,
            )
        }
    }

    fun onReasonItemClick(group: ClaimGroup, reason: ClaimReason) {
        mutableUiState.update { it.copy(reasonGroup = group, reason = reason) }
    }

    fun onReasonInputChanged(text: String) {
        mutableUiState.update { it.copy(reasonText = text) }
    }

    fun onPhotoRemoveClick(url: String) {
        mutableUiState.update { it.copy(photos = it.photos - url) }
    }

    fun onReturnRequestSelectionClick() {
        mutableUiState.update { it.copy(bottomSheet = BottomSheet.RETURN_REQUEST) }
    }

    fun onExchangeRequestSelectionClick() {
        mutableUiState.update { it.copy(bottomSheet = BottomSheet.EXCHANGE_REQUEST) }
    }

    fun onDismissBottomSheet() {
        mutableUiState.update { it.copy(bottomSheet = BottomSheet.NONE, countTarget = null) }
    }

    fun onReturnAddressManualInputChanged(text: String) {
        mutableUiState.update { it.copy(returnAddressInput = text) }
    }

    fun onExchangeAddressManualInputChanged(text: String) {
        mutableUiState.update { it.copy(exchangeAddressInput = text) }
    }

    fun onDismissReasonSelectionAlert() {
        mutableUiState.update { it.copy(showReasonSelectionAlert = false) }
    }

    /** Checks the form; a complete form asks for confirmation first (dismissAlert(true) submits). */
    fun onApplyClick() {
        val state = uiState.value
        val alert = when {
            state.checkedOptions().isEmpty() -> Alert.NO_GOODS
            state.reason == null -> null
            state.reason.needsPhoto && state.photos.isEmpty() -> Alert.NO_PHOTO
            else -> Alert.CONFIRM
        }
        mutableUiState.update { it.copy(alert = alert, showReasonSelectionAlert = alert == null) }
    }

    fun dismissAlert(confirmed: Boolean) {
        val shown = uiState.value.alert
        mutableUiState.update { it.copy(alert = null) }
        if (confirmed && shown == Alert.CONFIRM) submit()
    }

    private fun submit() {
        val state = uiState.value
        val request = ReturnRequest(
            osId = osId,
            type = state.claimType.param,
            reasonType = state.reason?.code.orEmpty(),
            userReason = state.reasonText,
            returnImages = state.photos,
            options = state.checkedOptions().map {
                ReturnRequest.Option(it.ogiId, (state.counts[it.ogiId] ?: returnableCount(it)).toLong())
            },
        )
        onApiResultInViewModelScope(
            apiFlow(true) { returnApi.submitReturnV2(request) },
            onSuccess = { response -> emitEvent(KeyedRequest("EVENT_APPLY_SUCCESS", response)) },
            onFailure = { response -> emitToast(response.meta.message) },
        )
    }

    private fun returnableCount(option: OptionUiModel): Int = (option.orderCount - option.refundCount).toInt()

    enum class BottomSheet { NONE, RETURN_REQUEST, EXCHANGE_REQUEST, OPTION_COUNT }

    enum class Alert { NO_GOODS, NO_PHOTO, CONFIRM }

    data class UiState(
        val claimType: ClaimType = ClaimType.NONE,
        val isRefreshing: Boolean = false,
        val goods: List<GoodsUiModel> = emptyList(),
        val counts: Map<Long, Int> = emptyMap(),
        val reasonGroup: ClaimGroup? = null,
        val reason: ClaimReason? = null,
        val reasonText: String = "",
        val photos: List<String> = emptyList(),
        val returnAddressInput: String = "",
        val exchangeAddressInput: String = "",
        val bottomSheet: BottomSheet = BottomSheet.NONE,
        val countTarget: OptionUiModel? = null,
        val alert: Alert? = null,
        val showReasonSelectionAlert: Boolean = false,
    ) {
        fun checkedOptions(): List<OptionUiModel> = goods.flatMap { it.optionUiModels }.filter { it.isChecked }

        fun option(ogiId: Long): OptionUiModel? = goods.flatMap { it.optionUiModels }.firstOrNull { it.ogiId == ogiId }
    }
}
