/*
 * Loads a shipment's goods page by page into the paging repository, mapping each row into a UI
 * model. It also opens a bottom sheet with the orders behind a tapped option or goods row. The
 * public state merges the local sheet state with the repository's items and refreshing flag, so
 * those two fields always come from the repository. The shipment id and the delivery-status flag
 * are read from saved state.
 */
package net.dravonix.ssmarket.feature.some.globaldeliverydetail.presentation.goods

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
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
import app.network.DeliveryOrderApi
import app.network.DispatchKeys
import app.network.GoodsBottomSheetData
import app.network.GoodsInfoUiModel
import app.network.GoodsUiState
import app.network.ItemListRepository
import net.dravonix.ssmarket.R
import app.network.SavedStateDelegateFactory
import app.network.networkRequest

/**
 * Paging state and calls not overridden here go straight to the injected repository through
 * delegation. The shipment's goods and an option's orders come over [DeliveryOrderApi].
 */
class SomeGlobalDeliveryGoodsViewModel @Inject constructor(
    savedState: SavedStateHandle,
    private val deliveryOrderApi: DeliveryOrderApi,
    private val repository: ItemListRepository,
) : BaseViewModel(savedState), ItemListRepository by repository {

    /**
     * Falls back to 0 when the saved state holds no shipment id.
     */
    private val psId: Long by SavedStateDelegateFactory(savedState, "KEY_PS_ID", 0L)
    internal val isDeliveryStatus: Boolean by SavedStateDelegateFactory(savedState, "KEY_IS_DELIVERY_STATUS", false)

    /**
     * Internal so GoodsUpdateAction can open the sheet; it starts with no items and a hidden,
     * empty sheet.
     */
    internal val _state = MutableStateFlow(
        GoodsUiState(
            false,
            persistentListOf(),
            GoodsBottomSheetData(false, 0L, "", "", false, persistentListOf())
        )
    )
    /**
     * Any items or refreshing value written to _state is overwritten here by the repository's
     * values. Until the first combined value arrives, subscribers see _state's initial value, and
     * upstream collection stops while no one subscribes.
     */
    val state: StateFlow<GoodsUiState> = combine(
        _state,
        repository.items.asFlow(),
        ldIsRefreshing.asFlow()
    ) { current, items, isRefreshing ->
        current.copy(isRefreshing = isRefreshing, items = items.toImmutableList())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = _state.value
    )

    init {
        // Uses the same PAGE_SIZE as each request and passes items through unchanged.
        repository.configure(PAGE_SIZE, mldIsRefreshing) { it }
    }

    fun loadGoods() {
        // Blocks overlapping loads and requests made after the last page.
        if (repository.isLoading || repository.isFinished) return
        // Set before the request starts, so a second call in the meantime returns at the guard
        // above.
        repository.isLoading = true
        networkRequest(false) {
            deliveryOrderApi.getGoodsList(psId, repository.currentPage, PAGE_SIZE)
        }.onApiResultInViewModelScope(
            onSuccess = { response ->
                val goodsList = response.items.map { goods ->
                    val id = goods.wgIdx
                    val args = arrayOf<Any?>(goods.storeName)
                    val key1 = DispatchKeys.next()
                    val key2 = DispatchKeys.next()
                    val key3 = DispatchKeys.next()
                    val formattedValue = AppUtils.dispatch(
                        key2, 405710093, -405710093, args, DispatchKeys.next(), key3, key1
                    ) as String
                    val name = goods.goodsName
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
                            GoodsInfoUiModel.Option(
                                "${option.colorTranslated.ifEmpty { option.color }} / ${option.size}", name, option.size,
                                option.stock, option.size, option.color,
                            )
                        }.toImmutableList()
                    )
                }
                repository.appendPage(goodsList, goodsList.size)
            },
            onError = { error -> repository.appendResponse(error) }
        )
    }

    fun refresh() {
        // A refresh during a load is dropped, not queued. Otherwise paging restarts from the
        // repository's reset state.
        if (repository.isLoading) return
        repository.reset()
        loadGoods()
    }

    fun hideBottomSheet() {
        // Only visibility, id, title and type are cleared, so the last order items and status flag
        // stay in the hidden sheet.
        _state.update { state ->
            state.copy(
                bottomSheet = state.bottomSheet.copy(isVisible = false, id = 0L, text = "", type = "")
            )
        }
    }

    /** A tapped option: the orders of the shipment that hold it, in the option sheet. */
    fun onClickOption(option: GoodsInfoUiModel.Option, id: Long) {
        // The loading callback turns refreshing on, and the success callback turns it off and
        // shows the sheet. No error callback is passed here.
        networkRequest(false) { deliveryOrderApi.getOptionList(psId, id, option.size, option.color) }
            .onApiResultInViewModelScope(onLoading = SetRefreshingAction(this), onSuccess = GoodsUpdateAction(this, option, id))
    }

    /** A goods row's delivery status: the orders of the shipment that hold the goods, in the option sheet. */
    fun publishGoodsOrderStatusData(goods: GoodsInfoUiModel) {
        // The empty option text makes the sheet title fall back to the goods name.
        onClickOption(GoodsInfoUiModel.Option("", goods.name, "", 0L), goods.id)
    }

    companion object {
        /**
         * Number of rows asked for in each goods request.
         */
        private const val PAGE_SIZE = 30L
    }
}
