package net.dravonix.ssmarket.feature.some.search.presentation.main

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.CollectLambda
import x.CollectOrderFlow
import app.network.CoroutineLauncher
import x.FlowBuilder
import app.network.KeywordList
import androidx.lifecycle.MutableLiveData
import x.RefundRepository
import x.ResultState
import x.ScopeProvider
import x.SearchInfo
import app.network.SearchRepository
import androidx.lifecycle.SavedStateHandle
import app.network.blP

/**
 * Owns each text list alongside its item list; the collectors rewrite both halves of a pair under
 * one lock so they stay index-aligned.
 */
class SomeSearchViewModel @blP constructor(
    params: SavedStateHandle, internal val refundRepository: RefundRepository, private val searchRepository: SearchRepository
) : BaseViewModel(params) {

    internal val uiState = MutableLiveData<UiState>()
    internal val keywords = mutableListOf<String>()
    internal val recentKeywords = mutableListOf<String>()
    internal val suggestions = mutableListOf<String>()
    internal val keywordItems = mutableListOf<KeywordList.Item>()
    internal val recentKeywordItems = mutableListOf<KeywordList.Item>()
    internal val suggestionItems = mutableListOf<KeywordList.Item>()

    fun observeSearchResults() {
        val searchInfo = searchRepository.loadSearchInfo()
        // Loading and Failure are ignored here, so uiState only ever changes on Success; a failed
        // load leaves the last state shown.
        val onResult: suspend (ResultState<*>) -> Unit = { if (it != ResultState.Loading) if (it is ResultState.Success) {
            // The cast assumes every Success from loadSearchInfo carries a SearchInfo; any other
            // payload throws ClassCastException.
            uiState.value = UiState.Loaded(it.data as SearchInfo) } }
        val observed = FlowBuilder.build(CollectOrderFlow(searchInfo, onResult))
        // Collects the observed flow in the view model's scope.
        CoroutineLauncher.start(ScopeProvider.scopeOf(this), null, null, CollectLambda(observed), 3)
    }

    /**
     * Closed is set only by StateCollector on Failure; Loaded wraps the latest SearchInfo.
     */
    sealed class UiState {
        object Closed: UiState()
        class Loaded(val data: SearchInfo): UiState()
    }
}
