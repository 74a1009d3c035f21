/*
 * Runs the edit and create requests for a frequently used message from a bottom sheet, turning
 * each ResultWrapper emission from ChatDataSource into loading state and LiveData updates.
 * saveMessage handles the update stream inline and puts its result in response, while
 * createMessage hands each emission to LoadMessageCollector, which puts its result in message.
 * Both paths write the same isLoading flag and the base class's refreshing state.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.bottomsheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

import app.network.ApiResponse2
import app.network.ChatDataSource
import app.network.FlowCollector
import app.network.Inject
import app.network.MessageWrapper
import app.network.ResultWrapper

class ChatFrequentlyUsedMessageEditBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val dataSource: ChatDataSource
) : BaseViewModel(savedStateHandle) {

    /**
     * Both request paths set this: true on Loading, false on Success or Failure. It stays public
     * because LoadMessageCollector writes it from outside.
     */
    var isLoading: Boolean = false

    val message: MutableLiveData<MessageWrapper> = MutableLiveData()
    /**
     * Gets either the success data or the error from saveMessage, so observers must tell the two
     * apart by content.
     */
    val response: MutableLiveData<ApiResponse2> = MutableLiveData()


    fun saveMessage(messageId: Long, message: String) {
        val flow = dataSource
            .updateMessage(messageId, message)
            .onEach {
                // Each branch pairs isLoading with setRefreshing so the flag and the refreshing
                // state change together.
                when (it) {
                    is ResultWrapper.Loading -> {
                        isLoading = true
                        setRefreshing(true)
                    }

                    is ResultWrapper.Success -> {
                        isLoading = false
                        setRefreshing(false)
                        response.value = it.data
                    }

                    is ResultWrapper.Failure -> {
                        isLoading = false
                        setRefreshing(false)
                        response.value = it.error
                    }
                }
            }
        // Collects the update flow within the view model's scope
        viewModelScope.launch(block = FlowCollector(flow))
    }

    // The sheet's create call: the new message's id comes back in message.
    fun createMessage(message: String) {
        // Each emission goes to a new LoadMessageCollector bound to this view model, which changes
        // isLoading, refreshing and message.
        viewModelScope.launch { dataSource.getMessage(message).collect { LoadMessageCollector(this@ChatFrequentlyUsedMessageEditBottomSheetViewModel)(it) } }
    }
}
