package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.AppUtils
import app.network.DeliveryOrderDataSource
import app.network.DispatchKeys
import app.network.GoodsBottomSheetData
import app.network.GoodsInfoUiModel
import app.network.GoodsUiState
import app.network.ItemListRepository
import net.dravonix.ssmarket.R
import app.network.SavedStateDelegateFactory

/**
 * Paging state and calls not overridden here go straight to the injected repository through
 * delegation.
 */
class SomeGlobalDeliveryGoodsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val deliveryOrderDataSource: DeliveryOrderDataSource,
    private val repository: ItemListRepository,
) : BaseViewModel(savedState), ItemListRepository by repository {

    /**
     * Falls back to 0 when the saved state holds no ps id, and that 0 is then sent as psId to
     * fetchGoods.
     */
    private val psId: Long by SavedStateDelegateFactory(savedState, "KEY_PS_ID", 0L)
    internal val isDeliveryStatus: Boolean by SavedStateDelegateFactory(savedState, "KEY_IS_DELIVERY_STATUS", false)

    internal val _state = MutableStateFlow(
        GoodsUiState(
            false,
            persistentListOf(),
            GoodsBottomSheetData(false, 0L, "", "", false, persistentListOf())
        )
    )
    /**
     * Refresh flag and page items always come from the repository flows; only the bottom sheet
     * part of _state survives the copy.
     */
    val state: StateFlow<GoodsUiState> = combine(
        _state,
        AppUtils.toFlow(repository.pages),
        AppUtils.toFlow(ldIsRefreshing)
    ) { current, items, isRefreshing ->
        current.copy(isRefreshing = isRefreshing, items = items.toImmutableList())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _state.value
    )

    init {
        // Pages hold 30 items, and the refresh flag is pushed into mldIsRefreshing so
        // ldIsRefreshing reflects it.
        repository.initPaging(30L, mldIsRefreshing) { it }
    }

    fun loadGoods() {
        // Guards against overlapping requests and against fetching past the last page.
        if (repository.isLoading || repository.isLastPage) return
        deliveryOrderDataSource.fetchGoods(
            psId = psId,
            pageNumber = repository.pageNumber,
            pageSize = repository.pageSize
        ).onApiResultInViewModelScope(
            onRetry = { repository.retry() },
            onSuccess = { response ->
                val goodsList = response.goodsList.map { goods ->
                    val id = goods.id
                    // The display value goes to the dispatch call as its only argument, and the
                    // result is cast to String.
                    val args = arrayOf<Any?>(goods.displayValue)
                    val key1 = DispatchKeys.next()
                    val key2 = DispatchKeys.next()
                    val key3 = DispatchKeys.next()
                    val formattedValue = AppUtils.dispatch(
                        key2, 405710093, -405710093, args, DispatchKeys.next(), key3, key1
                    ) as String
                    val name = goods.name
                    // status code 9164 has its own fixed text
                    val statusText = if (goods.statusCode == 9164L) {
                        AppUtils.getString(R.string.loc_text_1771)
                    } else if (!goods.isMessageOnly) {
                        "${goods.date} ${goods.time} ${goods.place} ${goods.message}"
                    } else {
                        goods.message
                    }
                    GoodsInfoUiModel(
                        id,
                        name,
                        statusText,
                        formattedValue,
                        goods.isMessageOnly,
                        goods.options.map { option ->
                            GoodsInfoUiModel.Option(option.title, option.subtitle, option.type, option.count)
                        }.toImmutableList()
                    )
                }
                repository.setItemsWithCount(goodsList, goodsList.size)
            },
            onError = { error -> repository.applyResponse(error) }
        )
    }

    fun refresh() {
        // Skipping while a load runs keeps reload from resetting paging under a request in flight.
        if (repository.isLoading) return
        repository.reload()
        loadGoods()
    }

    fun hideBottomSheet() {
        // Hiding clears id, text and type but keeps isStatus and the last option items.
        _state.update { state ->
            state.copy(
                bottomSheet = state.bottomSheet.copy(isVisible = false, id = 0L, text = "", type = "")
            )
        }
    }

    companion object
}
