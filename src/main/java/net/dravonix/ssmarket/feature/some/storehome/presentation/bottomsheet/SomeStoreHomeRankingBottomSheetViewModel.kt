package net.dravonix.ssmarket.feature.some.storehome.presentation.bottomsheet

import androidx.lifecycle.SavedStateHandle
import app.network.RankDataSource
import app.network.RankResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The store home's ranking sheet: the first page of the wholesale store ranking over every
 * category ([RankDataSource.fetchRankPage], as the ranking tab's wholesale page asks it).
 */
class SomeStoreHomeRankingBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val rankDataSource: RankDataSource,
) : BaseViewModel(savedStateHandle) {

    private val _items = MutableStateFlow<List<RankResponse.RankItem>>(emptyList())
    val items: StateFlow<List<RankResponse.RankItem>> = _items.asStateFlow()

    init {
        loadRanking()
    }

    /** Asks for the ranked stores; they arrive in [items]. */
    fun loadRanking() {
        rankDataSource.fetchRankPage(1L, "ALL").onApiResultInViewModelScope(
            onLoading = { setRefreshing(true) },
            onSuccess = { response ->
                setRefreshing(false)
                _items.value = response.content.items
            },
            onFailure = { setRefreshing(false) },
        )
    }
}
