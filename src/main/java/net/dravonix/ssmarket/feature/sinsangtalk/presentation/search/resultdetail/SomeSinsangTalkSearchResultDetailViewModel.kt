/*
 * Drives a paged list of chat channels that match a search query. fetchNextPage asks the
 * repository for the next page and passes the results to the shared ChannelListStore, which this
 * class also exposes by delegation. The store's item LiveData becomes uiState, and polling starts
 * as soon as the view model is built.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.search.resultdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.savedstate.nonnull
import x.ChannelListStore
import x.ChannelListUiState
import x.ChannelRepository
import x.ChatItemData
import x.asList

internal class SomeSinsangTalkSearchResultDetailViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val repository: ChannelRepository,
    val store: ChannelListStore,
) :
    BaseViewModel(handle),
    ChannelListStore by store {

    private val query by handle.nonnull(KEY_QUERY, "")

    private val mutableState = MutableStateFlow(ChannelListUiState())
    /**
     * Each emission is built only from the store's list, and the state argument is not read.
     * mutableState's value seeds the StateFlow until the first combined emission, and upstream
     * collection runs only while uiState has subscribers.
     */
    val uiState: StateFlow<ChannelListUiState?> = combine(
        mutableState,
        store.itemsLiveData().asFlow(),
    ) { state, list ->
        ChannelListUiState.of(list.asList())
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        mutableState.value,
    )

    /**
     * Channel id of the last item from the latest non-empty page. It is sent as sinceChannelId on
     * the next request and stays unchanged when a page comes back empty.
     */
    var lastChannelId: String = ""

    var refreshOnResume by handle.nonnull(false)

    init {
        store.startPolling(
            POLLING_INTERVAL_SECONDS,
            mldIsRefreshing,
            {
                // Keeps only the ChatItemData entries from the list it receives.
                it.filterIsInstance<ChatItemData>()
            },
        )
    }

    fun fetchNextPage() {
        // Returns early when the store reports no more pages or a load in progress, so a second
        // call during loading starts no new request.
        if (store.isLastPage() || store.isLoading()) return

        onApiResultInViewModelScope(
            repository.fetchChannels(
                store.currentPage(),
                store.nextCursor(),
                query = query,
                sinceChannelId = lastChannelId,
            ),
            {
                store.showRefreshError()
            },
            {
                if (it.items.isNotEmpty()) {
                    lastChannelId = it.items.last().channelId
                }

                // Each channel becomes a ChatItemData, with its plan type reduced to a
                // premium-or-trial Boolean, and the raw page size is passed as the second
                // argument.
                store.submitList(
                    it.items.map { chat ->
                        ChatItemData(
                            chat.thumbnail,
                            chat.channelName,
                            chat.lastMessage,
                            chat.mbsPlanType.isPremiumOrTrial(),
                            chat.lastMessageAt,
                            chat.unreadCount,
                            chat.opponentId,
                            chat.channelId,
                            chat.channelName,
                        )
                    }
                    , it.items.size
                )
            },
            {
                store.applyPageResult(it)
            },
        )
    }

    companion object {
        private const val KEY_QUERY = "KEY_QUERY"

        private const val POLLING_INTERVAL_SECONDS = 99L
    }
}
