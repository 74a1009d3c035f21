/*
 * Decides whether the point info popup should show. The stored flag is loaded once when the view
 * model is created, and on dismissal the flag is cleared in memory and false is persisted.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.PopupConfigHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

@HiltViewModel
class DomeBuyingBalanceListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val popupConfig: PopupConfigHolder,
) : BaseViewModel(savedStateHandle) {

    /**
     * Holds no value until the load finishes, so observers receive nothing before then.
     */
    val showPopup = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            showPopup.value = popupConfig.source.load()
        }
    }

    // Hides the popup and stores that it should not be shown again
    fun dismissPopup() {
        // Set before the save so the observer reacts at once.
        showPopup.value = false
        viewModelScope.launch {
            popupConfig.source.save(false)
        }
    }
}
