/*
 * Loads the expiring-cash list one page at a time from ListRepository and publishes each response
 * through result. fetch is guarded by loadingInfo and loading, which the activity also reads and
 * writes. The loading flag is set on the Loading event and cleared on either failure-type event.
 * Both of those events carry the response, and the activity decides success from the response's
 * meta.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil.LoadingInfo
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import x.AppResources
import x.CartResource
import app.network.Inject
import x.ItemWrapper
import x.ListRepository
import app.network.CashBalance as ListResponse

@HiltViewModel
class SomeSinsangCashExpireViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val repository: ListRepository
) : BaseViewModel(savedStateHandle), RecyclerListener {
    /**
     * Observed by the activity, which appends the items or handles the failure.
     */
    val result = MutableLiveData<ListResponse>()
    /**
     * Shared paging state: the activity advances page after a MORE result and resets all three on
     * refresh.
     */
    var loadingInfo = LoadingInfo.MORE
    var page = 1
    var loading = false

    override fun onViewClick(
        viewInterface: Class<out ViewHolderGeneralAbstract<*>>,
        position: Int,
        viewType: Int,
        viewHolderItem: ItemWrapper,
        clickedResId: Int,
        clickedData: Any?
    ) {
    }

    override fun fetch() {
        // Returns when the last response was classified as anything other than MORE, so scroll
        // fetches stop at the end of the list.
        if (loadingInfo != LoadingInfo.MORE) return
        if (loading) {
            // Does not start a second request while one is still pending.
            emitToast(AppResources.StringKeys.loc_text_816)
            return
        }

        // Each call starts a new collection in viewModelScope, which is cancelled when the view
        // model is cleared.
        repository.getExpireList(page).onEach { event ->
            when (event) {
                is CartResource.Loading -> {
                    loading = true
                    setRefreshing(true)
                }

                is CartResource.Failure -> {
                    loading = false
                    setRefreshing(false)

                    result.value = event.data as ListResponse
                }

                is CartResource.Failure2 -> {
                    loading = false
                    setRefreshing(false)

                    result.value = event.data as ListResponse
                }
            }
        }.launchIn(viewModelScope)
    }
}
