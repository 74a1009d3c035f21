package net.dravonix.ssmarket.feature.some.search.presentation.main

import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import x.LocationRepository
import x.LocationRequest
import x.RankData
import x.ResultState
import app.network.SearchRepository
import androidx.lifecycle.SavedStateHandle

/**
 * Owns each text list alongside its item list; the collectors rewrite both halves of a pair under
 * one lock so they stay index-aligned.
 */
class SomeSearchViewModel @Inject constructor(
    params: SavedStateHandle, internal val repository: LocationRepository, private val searchRepository: SearchRepository
) : BaseViewModel(params) {

    internal val uiState = MutableLiveData<UiState>()
    internal val buildingNames = ArrayList<String>()
    internal val floorNames = ArrayList<String>()
    internal val roomNames = ArrayList<String>()
    internal val buildings = mutableListOf<LocationRequest.Item>()
    internal val floors = mutableListOf<LocationRequest.Item>()
    internal val rooms = mutableListOf<LocationRequest.Item>()

    fun observeSearchResults() {
        val searchInfo = searchRepository.loadSearchInfo()
        // Loading and Failure are ignored here, so uiState only ever changes on Success; a failed
        // load leaves the last state shown.
        val onResult: suspend (ResultState<*>) -> Unit = { if (it != ResultState.Loading) if (it is ResultState.Success) {
            // The cast assumes every Success from loadSearchInfo carries a RankData; any other
            // payload throws ClassCastException.
            uiState.value = UiState.Loaded(it.data as RankData) } }
        val observed = flow(CollectOrderFlow(searchInfo, onResult))
        // Collects the observed flow in the view model's scope.
        CoroutineLauncher.launch(viewModelScope, null, null, CollectLambda(observed), 3)
    }

    /**
     * Closed is set only by StateCollector on Failure; Loaded wraps the latest RankData.
     */
    sealed class UiState {
        object Closed: UiState()
        class Loaded(val data: RankData): UiState()
    }
}
