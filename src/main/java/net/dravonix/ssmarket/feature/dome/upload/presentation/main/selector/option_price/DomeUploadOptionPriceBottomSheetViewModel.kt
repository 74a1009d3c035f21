/*
 * Keeps a working list of option items in saved state and exposes a loading flag read from the
 * goods data source; the flag is loaded once at creation and cleared both in memory and in the
 * data source by refreshConnection.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.option_price

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.GoodsApi
import x.OptionItem

class DomeUploadOptionPriceBottomSheetViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val goodsApi: GoodsApi,
): BaseViewModel(handle) {

    // 저장된 상태가 없으면 새로 불러와야 함
    var needsLoad = !handle.contains("workingOptions")

    // 옵션 장착 정보
    val workingOptions = handle.getLiveData("workingOptions", arrayListOf<OptionItem>())

    /**
     * Stays null until the init coroutine has read the stored flag.
     */
    val isLoading = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            isLoading.value = goodsApi.dataSource.getOptionPriceFlag()
        }
    }

    fun refreshConnection() {
        isLoading.value = false
        // The observable flag drops first, and the stored flag is cleared afterwards in a
        // coroutine.
        viewModelScope.launch {
            goodsApi.dataSource.setOptionPriceFlag(false)
        }
    }

    fun saveWorkingOptions() {
        // Writes the list back under the same key that needsLoad checks, so a restored instance
        // skips reloading.
        savedStateHandle.set("workingOptions", workingOptions.getValueNN())
    }
}
