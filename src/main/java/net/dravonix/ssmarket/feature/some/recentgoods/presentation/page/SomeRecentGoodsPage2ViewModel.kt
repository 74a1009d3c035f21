/*
 * Holds the state of a second recent-goods page: the latest PageResult, a loading mode and the
 * last message. ResultCollector receives load states in order and updates the refreshing flag,
 * lastMessage and the LiveData from them.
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

class SomeRecentGoodsPage2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val source: ViewModelProviderSource,
    ) : BaseViewModel(savedStateHandle) {

    /**
     * ResultCollector sets this through value, and LiveData allows that only on the main thread,
     * so the collector has to run on it.
     */
    internal var result = MutableLiveData<PageResult>()
    var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    var lastMessage: String? = null

    // Applies each load state to the refreshing flag and the result LiveData.
    class ResultCollector(
        private val model: SomeRecentGoodsPage2ViewModel,
    ) : suspend (ResultWrapper<PageResult>) -> Unit {
        override suspend fun invoke(state: ResultWrapper<PageResult>) {
            when (state) {
                ResultWrapper.Loading -> model.setRefreshing(true)
                is ResultWrapper.Success -> {
                    val data = state.data
                    // The result gets resetPage(0) before anyone observing the LiveData can see
                    // it.
                    data.resetPage(0)
                    model.setRefreshing(false)
                    model.lastMessage = data.meta.getMessage()
                    model.result.value = data
                }
                is ResultWrapper.Failure -> {
                    val data = state.data
                    model.setRefreshing(false)
                    // A failure publishes its data without touching lastMessage, which keeps
                    // whatever the last success stored.
                    model.result.value = data
                }
            }
        }
    }
}
