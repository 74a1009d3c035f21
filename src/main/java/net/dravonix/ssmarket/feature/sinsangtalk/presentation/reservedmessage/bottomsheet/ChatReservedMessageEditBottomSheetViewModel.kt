/*
 * Backs the reserved message edit bottom sheet. It exposes the loaded detail and the outcome of an
 * edit as LiveData, plus a busy flag. edit builds a state handler and passes it, together with the
 * repository's edit call, to a dispatcher, then launches the result in viewModelScope. Loading
 * turns the busy flag and refresh indicator on, and success or error turns them off.
 * StateCollector updates the same flag and indicator from outside for detail loads.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.AwaitLambda
import x.Awaitable
import x.CoroutineFactory
import app.network.CoroutineLauncher
import x.EditResult
import x.EditState
import app.network.Inject
import x.IdGenerator
import x.ReservedMessageDetail
import x.ReservedMessageRepository

class ChatReservedMessageEditBottomSheetViewModel @Inject constructor(savedStateHandle: SavedStateHandle,
                                                                      val repository: ReservedMessageRepository) :
        BaseViewModel(savedStateHandle) {
    
    /**
     * Written only by StateCollector when a detail load succeeds or fails.
     */
    val detail = MutableLiveData<ReservedMessageDetail>()
    /**
     * Gets a value on both success and error, so observers must tell the two apart from the
     * EditResult itself.
     */
    val editResult = MutableLiveData<EditResult>()
    
    /**
     * Also written by StateCollector, so it shows whichever edit or load reported a state last.
     */
    var isLoading = false
    
    fun edit(messageId: Long, message: String) {
        val handler: suspend (EditState<EditResult>) -> Unit = { state ->
            when (state) {
                is EditState.EditLoadingState -> {
                    isLoading = true
                    setRefreshing(true)
                }
                is EditState.EditSuccessState -> {
                    isLoading = false
                    setRefreshing(false)
                    editResult.value = state.result
                }
                is EditState.EditErrorState -> {
                    isLoading = false
                    setRefreshing(false)
                    editResult.value = state.result
                }
            }
        }
        // The edit flow and its state handler go through the dispatcher; the returned flow is collected in the view model scope
        val args = arrayOf<Any?>(repository.editMessage(messageId, message), handler)
        // Each call draws a fresh id; these go into the dispatch call together with the fixed
        // arguments.
        val first = IdGenerator.next()
        val second = IdGenerator.next()
        val flow = CoroutineFactory.dispatch(392584627, IdGenerator.next(), first, second, -392584627, args,
                                             IdGenerator.next()) as Awaitable
        CoroutineLauncher.launch(viewModelScope, null, null, AwaitLambda(flow), 3)
    }
}
