/*
 * Pages through channel search results and exposes them as UI state. Each load call passes the
 * repository's current page, total count, the saved query and the last cursor to the search
 * service, maps returned channels to ChatItemData and appends them to the shared item list
 * repository. uiState rebuilds a ComposableModel whenever the repository's items change. The init
 * block configures the repository, so it is set up before the first load.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.some.resultdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.network.ChatItemData
import app.network.ComposableModel
import app.network.ItemListRepository
import app.network.SavedStateDelegateFactory
import common.ChannelSearchService as TalkSearchService
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeSinsangTalkSearchResultDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val talkSearchService: TalkSearchService,
    private val itemListRepository: ItemListRepository,
) : BaseViewModel(savedStateHandle), ItemListRepository by itemListRepository {
    
    private val query: String by SavedStateDelegateFactory(savedStateHandle, "KEY_QUERY", "")

    // 리스트 리포지토리를 기반으로 결과 상태 화면을 구성하기 위한 커스텀 플로우
    private val _uiState = MutableStateFlow(ComposableModel())
    /**
     * The value from _uiState is ignored, so a new model is built from the repository items on
     * each emission; _uiState only supplies the initial value.
     */
    val uiState = combine(
        _uiState,
        itemListRepository.items.asFlow(),
    ) { _, items ->
        ComposableModel.of(items.toImmutableList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        _uiState.value
    )

    // 다음 페이지 요청에 사용하는 마지막 항목의 커서
    var lastCursor = ""

    fun load() {
        // Skips the call while a request is in flight or after the last page, so requests never
        // overlap.
        if (itemListRepository.isLoading() || itemListRepository.isFinished()) return
        onApiResultInViewModelScope(talkSearchService.search(
            itemListRepository.currentPage,
            itemListRepository.totalCount,
            query,
            lastCursor,
        ),
            {
                itemListRepository.appendLoading()
            },
            {
                // The cursor only advances on a non-empty page; e.g. channel ids a, b, c leave
                // lastCursor as c.
                if (it.items.isNotEmpty()) {
                    lastCursor = it.items.last().channelId
                }
                val list = it.items.map { item ->
                    ChatItemData(
                        item.thumbnail,
                        item.channelName,
                        item.lastMessage,
                        item.mbsPlanType.isPremiumOrTrial(),
                        item.lastMessageAt,
                        item.unreadCount,
                        item.opponentId,
                        item.channelId,
                        item.channelName,
                    )
                }
                // The page size is passed as the count, e.g. a page of 20 mapped items passes 20.
                itemListRepository.appendPage(list, list.size)
            },
            {
                itemListRepository.appendResponse(it)
            }
        )
    }

    var refreshOnResume: Boolean by SavedStateDelegateFactory(savedStateHandle, null, false)

    init {
        // The filter passed here keeps only ChatItemData elements of the repository list.
        itemListRepository.configure(99L, mldIsRefreshing) { it.filterChatItems() }
    }
}
/** 타입 필터 */
private fun <T> List<T>.filterChatItems(): List<ChatItemData> {
    // Drops every element of another type, e.g. three elements with one non-ChatItemData yield
    // two.
    return filterIsInstance<ChatItemData>()
}
