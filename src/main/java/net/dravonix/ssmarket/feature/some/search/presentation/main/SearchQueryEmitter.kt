package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.BannerState
import app.network.DateKeywordContainer

/** The popular keywords' answer, as the row shows it. */
internal class SearchQueryEmitter(private val model: SomeSearchMainViewModel) : suspend (DateKeywordContainer) -> Unit {
    override suspend fun invoke(response: DateKeywordContainer) {
        model.popularKeywordsFlow.value = BannerState(response.content.keywords, response.content.date)
    }
}
