/*
 * Holds the state of the store notice list screen: page number, page count, loading mode and the
 * latest notice list, published through LiveData. loadNotices asks OrderRepository for the current
 * page, 20 notices at a time, and passes each emitted state to NoticeStateCollector, which toggles
 * refreshing and posts the list. loadListItem fetches a snapshot for one row through
 * PageRepository and CallDispatcher and posts that row's index, its NoticeItem and the answer to
 * listResult. markNoticeRead only launches its request, and its results are not observed here.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.AnnouncementList
import app.network.ApiResponse2
import app.network.CallDispatcher
import app.network.CoroutineLauncher
import app.network.Flow
import app.network.FlowCollector
import app.network.Inject
import app.network.OrderRepository
import app.network.PageRepository
import app.network.ResultWrapper
import app.network.TypedValue2
import app.network.CallToken
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import x.IdGenerator
import x.NoticeItem
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

class DomeMyStoreNoticeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,

    internal val orderRepository: OrderRepository,
    private val pageRepository: PageRepository
) : BaseViewModel(savedStateHandle) {

    /**
     * Generated once, when the view model is created.
     */
    var flags: Long = IdGenerator.generate()
    /**
     * Starts at 1 and goes out as a Long in loadNotices; this class never advances it itself.
     */
    internal var page = 1
    internal var pageCount = 0
    internal var loadingInfo = ListLoadingUtil.LoadingInfo.MORE
    internal var noticeListOf = MutableLiveData<AnnouncementList>()

    /**
     * Ties an answer to the row it was requested for, so the observer can find the row by index
     * and NoticeItem.
     */
    data class ListItemResult(
        internal var index: Int,
        internal var parent: NoticeItem,
        internal var resultResponse: ApiResponse2
    ) {
        override fun toString(): String {
            return "ResultDeleteAnnouncementData(index=$index, parent=$parent, resultResponse=$resultResponse)"
        }
    }

    internal var listResult = MutableLiveData<ListItemResult>()

    /**
     * item.obj must be a NoticeItem, or the cast fails when the request succeeds.
     */
    fun loadListItem(id: Long, index: Int, item: TypedValue2) {
        val listItemStateCollector: suspend (ResultWrapper<*>) -> Unit =
            { result ->
                when (result) {
                    ResultWrapper.Loading -> {
                        setRefreshing(true)
                    }
                    is ResultWrapper.Success<*> -> {
                        setRefreshing(false)
                        val parent = item.obj as NoticeItem
                        listResult.value = ListItemResult(index, parent, result.data as ApiResponse2)
                    }
                    is ResultWrapper.Failure<*> -> {
                        // A failure only clears refreshing and posts nothing, so listResult keeps
                        // its previous value.
                        setRefreshing(false)
                    }
                }
            }
        val flowArgs = arrayOf<Any?>(
            pageRepository.getNoticeListSnapshot(id),
            listItemStateCollector
        )
        val first = CallToken.next()
        val second = CallToken.next()
        // Binds the collector to the request flow, then collects it in the view model scope
        val flow = CallDispatcher.dispatch(
            first, CallToken.next(), flowArgs,
            CallToken.next(), second, 31614893, -31614892
        ) as Flow<*>
        // Collection runs in viewModelScope, so it is cancelled when the view model is cleared.
        CoroutineLauncher.launch(viewModelScope, null, null, FlowCollector(flow), 3)
    }

    /** The count the list answer gives (content.leftCount); the write screen is handed it. */
    internal var totalCount = 0

    /** Loads the current page of the store's notices into noticeListOf. */
    fun loadNotices() {
        val collector = NoticeStateCollector(this)
        // Every emission, whether Loading, Success or Failure, reaches the collector in order. For
        // example, page 1 is sent as 1L together with 20L.
        orderRepository.announcements(page.toLong(), PER_PAGE).onEach { collector(it) }.launchIn(viewModelScope)
    }

    /** Opens one notice at the server, which marks it read. */
    fun markNoticeRead(noticeId: Long) {
        // No onEach is attached, so loading or failure of this call changes neither refreshing nor
        // any LiveData.
        orderRepository.notice(noticeId, "").launchIn(viewModelScope)
    }

    companion object {
        /**
         * The fixed page size sent with every list request.
         */
        private const val PER_PAGE = 20L
    }
}
