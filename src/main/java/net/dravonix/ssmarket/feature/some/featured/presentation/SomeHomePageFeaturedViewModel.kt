/*
 * Loads the featured store list for the home page by collecting a state provider's flow and
 * publishing each result into observable store data. It also mirrors the loading state into the
 * base refresh flag.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.network.HomeFeaturedStateProvider
import app.network.Inject
import app.network.PartnerService
import app.network.ResourceIds
import app.network.ResultWrapper
import app.network.StoreListData
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeHomePageFeaturedViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val stateProvider: HomeFeaturedStateProvider,
    internal val partnerService: PartnerService,
) : BaseViewModel(savedStateHandle) {

    /**
     * True from a Loading emission until the next Success or Failure; while it is set, refresh
     * shows a snackbar and returns without collecting again.
     */
    internal var isLoading: Boolean = false
    internal val storeListData = MutableLiveData<StoreListData>()

    fun refresh() {
        if (isLoading) {
            emitSnackBar(ResourceIds.StringIds.loc_text_816)
            return
        }
        onEachApiInViewModelScope(
            flow = stateProvider.stateFlow(),
            action = {
                when (it) {
                    is ResultWrapper.Loading -> {
                        setRefreshing(true)
                        isLoading = true
                    }
                    is ResultWrapper.Success -> {
                        setRefreshing(false)
                        isLoading = false
                        storeListData.value = it.data
                    }
                    is ResultWrapper.Failure -> {
                        // Failure still publishes its data, so observers receive whatever the
                        // wrapper carries even when the load fails.
                        setRefreshing(false)
                        isLoading = false
                        storeListData.value = it.data
                    }
                }
            }
        )
    }

    companion object
}
