/*
 * Holds the agency list screen's tab state and loading state. The current tab index goes through a
 * delegate bound to the SavedStateHandle under a fixed key. Tab selections, reselections and
 * loading are published as LiveData.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.CartRepository3
import app.network.SavedStateIntDelegate

class SomeAgencyListViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val repository: CartRepository3
) : BaseViewModel(handle) {
    var tabCurrentIndex: Int by SavedStateIntDelegate(handle, "SomeAgencyListIHelper.KEY_TAB_INDEX")

    val selectedTab = MutableLiveData<Int>()
    val reselectedTab = MutableLiveData<Int>()
    val isLoading = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so assigning value is allowed here;
            // isLoading stays null until getFlag returns.
            isLoading.value = repository.flagStore.getFlag()
        }
    }
}
