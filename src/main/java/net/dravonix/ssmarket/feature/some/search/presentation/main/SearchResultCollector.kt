package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.KeywordList
import x.ResultState

internal class SearchResultCollector(private val model: SomeSearchViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> { model.setRefreshing(false); (result.data as KeywordList).let {
                // Locking on suggestions guards suggestionItems too, so readers must take the same
                // lock to see a matching pair.
                synchronized(model.suggestions) {
                    model.suggestionItems.clear()
                    // Sorting happens before copying, so suggestionItems and suggestions share one
                    // order; it also reorders the list inside the result.
                    it.items.sort()
                    model.suggestionItems.addAll(it.items)
                    model.suggestions.clear(); it.items.forEach { item -> model.suggestions.add(item.text) } } } }
            is ResultState.Failure -> { model.setRefreshing(false) }
        }
    }
}
