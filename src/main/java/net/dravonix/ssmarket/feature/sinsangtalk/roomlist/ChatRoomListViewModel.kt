/*
 * Loads pages of chat rooms and room details from the repository and publishes the results through
 * LiveData. It also holds socket consumer and subscription handles and two event subjects that
 * socket callbacks push room updates and leave events into. loadRooms keeps a paging cursor,
 * pageNumber and lastItemId, that advances after each non-empty successful page, so repeated calls
 * walk forward through the list. Each load wraps the repository flow and launches its collection
 * in the view model scope. Clearing the view model disconnects the consumer.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.roomlist

import androidx.lifecycle.MutableLiveData
import com.hosopy.actioncable.Consumer
import com.hosopy.actioncable.Subscription
import java.net.URI
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.ApiConfig
import app.network.ApiResponse
import x.ChatRoomRepository
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import x.EventSubject
import app.network.Inject
import x.ResultState
import x.RoomListState
import x.RoomListState.RoomListItem
import x.ViewModelParams
import x.ViewModelScopeKt

// region ChatRoomListViewModel
class ChatRoomListViewModel @Inject constructor(
    params: ViewModelParams,
    private val repository: ChatRoomRepository
) : BaseViewModel(params) {
    override fun onCleared() {
        // The safe call skips disconnecting when no consumer was ever assigned; disconnecting runs
        // before the base class clears the scope.
        consumer?.disconnect()
        super.onCleared()
    }

    var consumer: Consumer? = null
    var subscription: Subscription? = null

    val roomItemSubject: EventSubject<RoomListItem> = EventSubject.create()
    val leaveSubject: EventSubject<String> = EventSubject.create()

    val roomListState = MutableLiveData<RoomListState>()
    val apiResponse = MutableLiveData<ApiResponse>()

    /**
     * Set true on Loading and back to false on either Success or Failure.
     */
    private var isLoading : Boolean = false
    /**
     * Together with lastItemId this forms the paging cursor sent with every fetchRooms call.
     */
    private var pageNumber : Long = 1
    private var lastItemId : String = ""

    // 분리된 콜백 클래스에서 TAG 를 읽기 위한 접근자
    internal val logTag: String
        get() = TAG

    fun loadRooms(category : String) {
        // The cursor is read once when the flow is built, so a call made before the previous page
        // succeeds sends the same page again.
        val roomsFlow = repository.fetchRooms(pageNumber, category, lastItemId)
        val collectedFlow = flow(CollectOrderFlow(roomsFlow) {
            when(it) {
                is ResultState.Loading -> {
                    isLoading = true
                }

                is ResultState.Success -> {
                    isLoading = false
                    roomListState.value = it.data
                    it.data.let { response ->
                        if (response.items.size > 0) {
                            // For example, a successful page 1 holding 20 rooms moves the cursor
                            // to page 2 and to the 20th room's channel; an empty page leaves both
                            // unchanged.
                            pageNumber++
                            lastItemId = response.items.last().channel
                        }
                    }
                }

                is ResultState.Failure -> {
                    isLoading = false
                    // Failures go to the same LiveData as successes, so observers must handle both
                    // outcomes.
                    roomListState.value = it.data
                }
            }
        })
        // Collection is tied to the view model scope, so it stops when the view model is cleared.
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(this), block = CollectLambda(collectedFlow))
    }

    fun loadDetail(roomId : String, destinationId: String) {
        val detailFlow = repository.fetchDetail(roomId, destinationId)
        val collectedFlow = flow(CollectOrderFlow(detailFlow) {
            when(it) {
                is ResultState.Loading -> {
                    // do nothing
                }

                is ResultState.Success -> {
                    // Success and failure both publish to apiResponse, and Loading is ignored.
                    apiResponse.value = it.data
                }

                is ResultState.Failure -> {
                    apiResponse.value = it.data
                }
            }
        })
        CoroutineLauncher.launch(ViewModelScopeKt.viewModelScope(this), block = CollectLambda(collectedFlow))
    }

    companion object {
        /**
         * Builds the socket URI from the configured chat socket URL and exposes it as a static
         * method to Java callers.
         */
        @JvmStatic
        fun createSocketUri(): URI = URI(ApiConfig.chatSocketUrl())
    }
}
// endregion
