package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.Inject
import app.network.ProductOption
import app.network.ProductRepository

class DomeUploadOptionPriceBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val productRepository: ProductRepository
): BaseViewModel(savedStateHandle) {

    /**
     * Evaluated before workingOptions is read, so it is true only when no option list was restored
     * from saved state; getLiveData below writes the empty default into the handle.
     */
    var isNewSelection: Boolean = !savedStateHandle.contains("workingOptions");

    val workingOptions = savedStateHandle.getLiveData<ArrayList<ProductOption>>("workingOptions", arrayListOf())
    val isLoading = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // Set on the main thread once the stored flag loads; until then isLoading holds no
            // value.
            isLoading.value = productRepository.localStore.loadFlag()
        }
    }

    fun reload() {

        // Cleared synchronously so observers see false at once, before the stored flag is
        // persisted.
        isLoading.value = false

        viewModelScope.launch {
            productRepository.localStore.saveFlag(false)
        }
    }
}
