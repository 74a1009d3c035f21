/*
 * Holds paging state and LiveData for the SChoice main screen and loads the MD pick list.
 * loadMDPickList collects the repository's command-batch flow in viewModelScope. Each emission is
 * routed through onCommandBatchResult into commandBatch, and collection is cancelled when the view
 * model is cleared.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil
import app.network.CommandBatch
import app.network.RetrofitRepositoryDome
import app.network.Inject
import app.network.ItemRepository2
import app.network.PageResult
import app.network.ResultWrapper

class SChoiceMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val adRepository: RetrofitRepositoryDome,
    internal val repository: ItemRepository2,
) : BaseViewModel(savedStateHandle) {
    internal var page: Int = 1
    internal var loadingInfo: ListLoadingUtil.LoadingInfo = ListLoadingUtil.LoadingInfo.MORE
    internal val pageSize = 36L
    internal val pageResult = MutableLiveData<PageResult>()

    /**
     * Receives every ResultWrapper the flow emits, one after another, so observers see each state
     * in order.
     */
    val commandBatch = MutableLiveData<ResultWrapper<out CommandBatch>>()

    /**
     * Each call starts a new collection, so two calls run two collectors that both write to
     * commandBatch.
     */
    fun loadMDPickList() {
        repository.fetchCommandBatch()
            .onEach { onCommandBatchResult(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Runs in the viewModelScope context, which uses the main dispatcher, so setting value here is
     * allowed.
     */
    internal fun onCommandBatchResult(result: ResultWrapper<out CommandBatch>) {
        commandBatch.value = result
    }
}
