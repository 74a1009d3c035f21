package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.DateKeywordContainer

/** A failed popular keywords call leaves the row without keywords. */
internal class NullFlowEmitter(private val model: SomeSearchMainViewModel) : suspend (DateKeywordContainer) -> Unit {
    override suspend fun invoke(response: DateKeywordContainer) {
        model.popularKeywordsFlow.value = null
    }
}
