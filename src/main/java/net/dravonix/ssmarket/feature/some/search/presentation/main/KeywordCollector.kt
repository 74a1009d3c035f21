package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.KeywordList
import x.ResultState

internal class KeywordCollector(private val model: SomeSearchViewModel) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.Loading -> model.setRefreshing(true)
            is ResultState.Success -> { model.setRefreshing(false); (result.data as KeywordList).let {
                // Guarded by recentKeywords; both recent lists are cleared and refilled together,
                // so an empty result empties both.
                synchronized(model.recentKeywords) { model.recentKeywordItems.clear()
                    it.items.sort()
                    model.recentKeywordItems.addAll(it.items)
                    // Texts come from label, matching recentKeywordItems after the sort.
                    model.recentKeywords.clear(); it.items.forEach({model.recentKeywords.add(it.label) }) } } }
            is ResultState.Failure -> { model.setRefreshing(false) }
        }
    }
}
