/*
 * Holds the stock management screen's state as one InventorySheetState in a MutableStateFlow and
 * exposes it read-only. The state carries references to this view model's own show and hide
 * methods, so the UI calls back through it. The type field picks which bottom sheet is shown, and
 * NONE means no sheet. Network calls go through onApiResultInViewModelScope, whose loading,
 * success and finally hooks set isRefreshing, update the state, or emit toasts and events.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AnalyticsLogger2
import app.network.CartRepository3
import app.network.InventoryOrdersDataUiModel
import app.network.InventorySheetState
import app.network.KeyedRequest
import app.network.MarketDataService
import app.network.NoticeType
import app.network.ResourceIds2
import app.network.SavedStateDelegateFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.deliverytracking.data.network.RetrofitRepositoryDeliveryTracking
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.DeliveryTrackingData
import net.dravonix.ssmarket.core.ui.deliverytracking.presentation.uimodel.toUiModel
import net.dravonix.ssmarket.feature.some.stock.presentation.inventory.uimodel.InventoryGoodsUiModel

/**
 * Hilt injects the constructor; the saved-state handle goes both to the base class and to the
 * tab-position delegate.
 */
@HiltViewModel
class SomeStockManagementViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val marketDataService: MarketDataService,
    private val deliveryTrackingRepository: RetrofitRepositoryDeliveryTracking,
    internal val cartRepository: CartRepository3,
) : BaseViewModel(savedStateHandle) {

    companion object {
        private const val KEY_TAB_POSITION = "KEY_TAB_POSITION"
        /**
         * Key for the event whose payload is a single invoice's tracking URL.
         */
        const val EVENT_GO_TO_DELIVERY_TRACKING = "SomeStockManagementViewModel.EVENT_GO_TO_DELIVERY_TRACKING"
    }

    /**
     * Assigned in init rather than inline, so state can be derived from the same flow right after
     * it.
     */
    internal val _state: MutableStateFlow<InventorySheetState>
    val state: StateFlow<InventorySheetState>
    /**
     * Defaults to 0 and is stored in the saved-state handle under KEY_TAB_POSITION; init reads it
     * once to seed tabPosition.
     */
    private var initTabPosition: Int by SavedStateDelegateFactory(savedStateHandle, KEY_TAB_POSITION, 0)

    init {
        _state = MutableStateFlow(
            InventorySheetState(
                type = NoticeType.NONE,
                data = DeliveryTrackingData(false, persistentListOf(), persistentListOf()),
                orders = InventoryOrdersDataUiModel(0L, "", ""),
                header = persistentListOf(),
                tabPosition = initTabPosition,
                refreshing = false,
                showInventoryOrdersBottomSheet = ::showInventoryOrdersBottomSheet,
                showInventoryInformationBottomSheet = ::showInventoryInformationBottomSheet,
                showDeliveryTrackingBottomSheet = ::showDeliveryTrackingBottomSheet,
                hideBottomSheet = ::hideBottomSheet,
            ),
        )
        // Read-only view of _state, so only this class can change the state.
        state = _state.asStateFlow()

        // Shows the inventory information sheet while the guide flag is set, then clears the flag
        viewModelScope.launch {
            if (cartRepository.getTabGuide()) {
                showInventoryInformationBottomSheet()
                cartRepository.setRefuelGuide(false)
            }
        }

        // refreshing becomes the inverse of the response's success flag: a failed meta sets it to
        // true, and it stays true until clearRefreshing is called.
        onApiResultInViewModelScope(flow = marketDataService.checkResponse(), onSuccess = { model ->
            _state.update {
                it.copy(
                    refreshing = model.meta.isSuccess().not(),
                )
            }
        })
    }

    /**
     * Writes the saved value as well as the state, so a state built later from the handle starts
     * on the same tab.
     */
    fun updateTabPosition(position: Int) {
        initTabPosition = position
        _state.update {
            it.copy(
                tabPosition = position,
            )
        }
    }

    fun clearRefreshing() {
        _state.update {
            it.copy(
                refreshing = false,
            )
        }
    }

    /**
     * Also puts orders back to the same empty placeholder used in the initial state, so stale
     * orders are not shown the next time.
     */
    internal fun hideBottomSheet() {
        _state.update {
            it.copy(
                type = NoticeType.NONE,
                orders = InventoryOrdersDataUiModel(0L, "", ""),
            )
        }
    }

    internal fun showInventoryInformationBottomSheet() {
        _state.update {
            it.copy(
                type = NoticeType.TYPE_KEEP_INFORMATION,
            )
        }
    }

    /**
     * The analytics event is logged on every call; while isRefreshing is set, only a toast appears
     * and no request is sent.
     */
    internal fun showInventoryOrdersBottomSheet(headerId: Long, uiModel: InventoryGoodsUiModel.Option) {
        AnalyticsLogger2.logEvent("viewOptionDetails")

        if (isRefreshing) {
            emitToast(ResourceIds2.StringIds.loc_text_816)
        } else {
            onApiResultInViewModelScope(
                flow = marketDataService.fetchInboundItems(headerId, uiModel.kind, uiModel.getId),
                onLoading = RefreshStarter(this),
                onSuccess = KeepOrdersUpdater(this, headerId, uiModel),
                onFinally = RefreshStopper(this),
            )
        }
    }

    /**
     * Picks one of three outcomes: more than one invoice opens the tracking sheet, exactly one
     * invoice with a URL emits a navigation event, and anything else shows a toast.
     */
    internal fun showDeliveryTrackingBottomSheet(headerId: Long) {
        onApiResultInViewModelScope(
            flow = deliveryTrackingRepository.getInvoices(headerId),
            onLoading = {
                isRefreshing = true
            },
            onSuccess = { invoices ->
                isRefreshing = false

                if (invoices.items.size > 1) {
                    // Replaces only header and items inside data and keeps its other fields as
                    // they were.
                    _state.update { sheet ->
                        sheet.copy(
                            type = NoticeType.TYPE_DELIVERY_TRACKING,
                            data = sheet.data.copy(
                                header = invoices.content.description.toImmutableList(),
                                items = invoices.items.map { it.toUiModel() }.toImmutableList(),
                            ),
                        )
                    }
                } else {
                    // firstOrNull returns null for an empty list, so zero invoices fall through to
                    // the toast in the same way as a blank URL.
                    val trackingUrl = invoices.items.firstOrNull()?.trackingUrl

                    if (!trackingUrl.isNullOrEmpty()) {
                        emitEvent(KeyedRequest(EVENT_GO_TO_DELIVERY_TRACKING, trackingUrl))
                    } else {
                        emitToast(ResourceIds2.StringIds.loc_text_1900)
                    }
                }
            },
            onFinally = {
                isRefreshing = false
            },
        )
    }
}
