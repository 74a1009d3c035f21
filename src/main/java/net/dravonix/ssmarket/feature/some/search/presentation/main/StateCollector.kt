package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.KeywordList
import x.ResultState

internal class StateCollector(private val model: SomeSearchViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> { (result.data as KeywordList).apply { model.setRefreshing(false)
                // Unlike the other collectors, items keep the received order and a failure closes
                // the screen.
                synchronized(model.keywords) { model.keywordItems.clear()
                    model.keywordItems.addAll(items); model.keywords.clear()
                    // keywords holds each item's keyword, in the same positions as keywordItems.
                    items.forEach { model.keywords.add(it.keyword) } } } }
            is ResultState.Failure -> { model.setRefreshing(false); model.uiState.value = SomeSearchViewModel.UiState.Closed }
        }
    }
}
