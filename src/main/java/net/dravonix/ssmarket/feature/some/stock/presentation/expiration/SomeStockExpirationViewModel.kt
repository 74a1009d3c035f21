package net.dravonix.ssmarket.feature.some.stock.presentation.expiration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BulletInfoItem
import app.network.CombinedFlow
import app.network.ExpirationScreenState
import app.network.HeaderItem
import app.network.ItemListRepository
import app.network.ListViewType
import app.network.MarketDataService
import app.network.ParcelableState
import common.asFlow
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class SomeStockExpirationViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val marketDataService: MarketDataService,
    val repository: ItemListRepository
) : BaseViewModel(handle), ItemListRepository by repository {

    private val _screenState = MutableStateFlow(ExpirationScreenState(
        itemList = persistentListOf(),
        items = persistentListOf(),
        onUpdateStatusClick = ::fetchExpirations,
        onRefresh = ::refresh
    ))
    /**
     * Starts from the current _screenState value, so collectors see empty lists before the
     * repository emits; repository items always overwrite the items field.
     */
    val screenState = CombinedFlow(_screenState, repository.itemsLiveData().asFlow()) { state: ExpirationScreenState, items: List<ListViewType> ->
        state.copy(
            items = items.toImmutableList()
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), _screenState.value)

    init {
        repository.bindRefreshing(
            callerId = 36,
            isRefreshing = mldIsRefreshing,
            filter = ::withBulletInfo
        )
    }

    // Keeps only expiration rows and puts the bullet info row in front unless one of them has type 100.
    private fun withBulletInfo(items: List<ListViewType>): List<ListViewType> {
        // Rows of other types are dropped, so an input with no ParcelableState gives just the
        // bullet info row.
        val list = items.filterIsInstance<ParcelableState>()

        return if (list.any { it.type==100 })
            list
        else
            listOf(BulletInfoItem()) + list
    }

    private fun updateState(itemList: ImmutableList<HeaderItem>) {
        _screenState.update {
            it.copy(
                itemList = itemList,
            )
        }
    }

    /**
     * Only ParcelableState rows give ids, so the bullet info row is skipped; the result is empty
     * until the repository emits.
     */
    fun expirationIds(): List<Long> {
        return screenState.value.items
            .filterIsInstance<ParcelableState>()
            .map { it.id }
    }

    fun fetchExpirations() {
        if (!repository.isLoading() && !repository.hasMore()) {
            onApiResultInViewModelScope(
                marketDataService.fetch(repository.currentPage()),
                {
                    repository.onRefreshed()
                },
                { data ->
                    // The header list is only taken from the first page.
                    if (repository.currentPage()==1L)
                        updateState(data.header().items().toPersistentList())
                    repository.setItemsWithCount(
                        items = data.rows().map {
                            // The flag is stored inverted in the row state.
                            ParcelableState(it.id(), it.count(), !it.flag())
                        },
                        totalCount = data.rows().size
                    )
                },
                { data ->
                    repository.handleResponse(data)
                }
            )
        }
    }

    fun refresh() {
        if (!repository.isLoading()) {
            // Reset comes before the fetch so that the fetch reads the page number after reset; a
            // refresh while loading does nothing.
            repository.reset()
            fetchExpirations()
        }
    }

    companion object
}
