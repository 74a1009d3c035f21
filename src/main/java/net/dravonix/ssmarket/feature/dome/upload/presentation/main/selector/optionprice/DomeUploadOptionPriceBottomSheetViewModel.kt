package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import androidx.lifecycle.LiveData
import app.network.CartRepository3 as ProductRepository
import app.network.Inject
import app.network.SelectedOption as ProductOption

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

    /** The options being priced in the sheet (the upload form's list is changed only on confirm). */
    val optionList: LiveData<ArrayList<ProductOption>> get() = workingOptions

    /** The guide tooltip is shown while the stored flag says so. */
    val isVisible: LiveData<Boolean> get() = isLoading

    /** The binding's optionPrice: whether any option is priced away from the goods price. */
    @JvmField val optionPrice: LiveData<Boolean> = workingOptions.map { list -> list.any { it.price != list.first().price } }

    /** Starts from copies of the form's options, unless a working list was restored. */
    fun setInitialOptionList(options: List<ProductOption>) {
        if (isNewSelection) {
            workingOptions.value = ArrayList(options.map { it.copy() })
            isNewSelection = false
        }
    }

    fun hideTooltip() = reload()

    fun reload() {

        // Cleared synchronously so observers see false at once, before the stored flag is
        // persisted.
        isLoading.value = false

        viewModelScope.launch {
            productRepository.localStore.saveFlag(false)
        }
    }
}
