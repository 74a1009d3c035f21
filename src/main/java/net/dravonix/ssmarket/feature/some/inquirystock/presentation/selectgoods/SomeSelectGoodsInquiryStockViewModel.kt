package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's first step of a stock inquiry: the store being asked (its id and name, from
 * InquiryStockLauncher's extras) and the refreshing flag of its goods list. Written from its
 * callers (SomeSelectGoodsInquiryStockActivity, RefreshingStarter). The goods-list call
 * (InquiryStockService) is absent from the tree, so no fetch is written here.
 */
class SomeSelectGoodsInquiryStockViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    val storeId: Long = savedStateHandle.get<Long>("KEY_STORE_ID") ?: 0L

    val storeName: String = savedStateHandle.get<String>("KEY_STORE_NAME").orEmpty()

    var refreshing: Boolean
        get() = isRefreshing
        @JvmName("updateRefreshing") set(value) {
            setRefreshing(value)
        }
}
