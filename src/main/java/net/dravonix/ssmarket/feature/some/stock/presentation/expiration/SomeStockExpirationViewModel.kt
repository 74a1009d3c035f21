/*
 * Exposes the expiration screen state by combining a local state flow of tabs and callbacks with
 * the repository's item list. The repository is configured once at construction and tracks loading
 * and completion. fetchExpirations loads the current page from the market service, stores header
 * tabs from page one and appends mapped rows. refresh resets the repository and then fetches
 * again.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.expiration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BulletInfoItem
import app.network.ExpirationScreenState
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.MarketDataService
import app.network.ParcelableState
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeStockExpirationViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val marketDataService: MarketDataService,
    val repository: ItemListRepository
) : BaseViewModel(handle), ItemListRepository by repository {

    /**
     * Items stay empty here because screenState replaces them with the repository's items. The
     * callbacks let the UI load more rows or refresh.
     */
    private val _screenState = MutableStateFlow(ExpirationScreenState(
        tabs = persistentListOf(),
        items = persistentListOf(),
        onReserveClick = ::fetchExpirations,
        onRefresh = ::refresh
    ))
    /**
     * Emits again when either source changes. Until both sources have emitted, subscribers see the
     * initial local state with empty items, and upstream collection stops while nobody subscribes.
     */
    val screenState = combine(_screenState, repository.items.asFlow()) { state: ExpirationScreenState, items: List<ListViewType> ->
        state.copy(
            items = items.toImmutableList()
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _screenState.value)

    init {
        // Runs once at construction, so withBulletInfo and the inherited refreshing flag are
        // registered before any fetch.
        repository.configure(
            36,
            mldIsRefreshing,
            ::withBulletInfo
        )
    }

    // Keeps only expiration rows and puts the bullet info row in front unless one of them has type 100.
    private fun withBulletInfo(items: List<ListViewType>): List<ListViewType> {
        val list = items.filterIsInstance<ParcelableState>()

        return if (list.any { it.type==100 })
            list
        else
            listOf(BulletInfoItem()) + list
    }

    /**
     * Only the tabs change; the items still come from the repository.
     */
    private fun updateState(itemList: ImmutableList<String>) {
        _screenState.update {
            it.copy(
                tabs = itemList,
            )
        }
    }

    /**
     * Reads the combined state, so the bullet info row is skipped and each remaining row yields
     * its first value.
     */
    fun expirationIds(): List<Long> {
        return screenState.value.items
            .filterIsInstance<ParcelableState>()
            .map { it.first }
    }

    fun fetchExpirations() {
        // A call made while a page is loading, or after the last page, does nothing.
        if (!repository.isLoading() && !repository.isFinished()) {
            onApiResultInViewModelScope(
                marketDataService.fetchCart(repository.currentPage),
                {
                    repository.appendLoading()
                },
                { data ->
                    // The header list is only taken from the first page.
                    if (repository.currentPage==1L)
                        updateState(data.content.description.toPersistentList())
                    repository.appendPage(
                        data.items.map {
                            // isCheck is inverted, so a checked item stores false.
                            ParcelableState(it.expireDate, it.goodsCount, !it.isCheck)
                        },
                        data.items.size
                    )
                },
                { data ->
                    repository.appendResponse(data)
                }
            )
        }
    }

    fun refresh() {
        // Ignored while loading. reset runs before the fetch so that the fetch works from the
        // repository's reset state.
        if (!repository.isLoading()) {
            repository.reset()
            fetchExpirations()
        }
    }

    companion object
}
