/*
 * Holds one recent-goods page's state: the latest PageResult in a LiveData, a loading mode and the
 * last message. Callers pass ResultWrapper states, in order, to ResultCollector, which drives the
 * refreshing flag and publishes each result.
 */
package net.dravonix.ssmarket.feature.some.recentgoods.presentation.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import javax.inject.Inject
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

import app.network.PageResult
import app.network.ResultWrapper
import app.network.ViewModelProviderSource

class SomeRecentGoodsPage1ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val source: ViewModelProviderSource,
    ) : BaseViewModel(savedStateHandle) {

    /**
     * Written by ResultCollector through value, which LiveData accepts only on the main thread, so
     * the collector must be invoked there.
     */
    internal var result = MutableLiveData<PageResult>()
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var lastMessage: String? = null

    // Applies each load state to the refreshing flag and the result LiveData.
    class ResultCollector(
        private val model: SomeRecentGoodsPage1ViewModel,
    ) : suspend (ResultWrapper<PageResult>) -> Unit {
        override suspend fun invoke(state: ResultWrapper<PageResult>) {
            when (state) {
                ResultWrapper.Loading -> model.setRefreshing(true)
                is ResultWrapper.Success -> {
                    val data = state.data
                    data.resetPage(0)
                    model.setRefreshing(false)
                    // Only a Success updates lastMessage; read from the result's meta before the
                    // result is published.
                    model.lastMessage = data.meta.getMessage()
                    model.result.value = data
                }
                is ResultWrapper.Failure -> {
                    val data = state.data
                    model.setRefreshing(false)
                    // lastMessage is left alone here, so after a failure it still holds the
                    // message from the last success.
                    model.result.value = data
                }
            }
        }
    }
}
