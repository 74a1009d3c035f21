package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.SearchQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class CollectAction(private val model: SomeSearchMainViewModel, private val query: SearchQuery) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(model) {
            // The query is emitted before the state is updated, so collectors of queryFlow may see
            // the new query while searchState still holds the old one.
            this.queryFlow.emit(query)
            // Replace only the query; the current result is kept.
            this.searchState.update {
                it.copy(query)
            }
        }
    }
}
