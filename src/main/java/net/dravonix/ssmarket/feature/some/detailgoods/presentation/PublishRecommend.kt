/*
 * Copies an incoming search result wrapper into the view model's banner flow, so collectors of
 * bannerStateFlow receive it unchanged.
 */
package net.dravonix.ssmarket.feature.some.detailgoods.presentation

import app.network.ResultGetSearch
import app.network.ResultWrapper
import kotlinx.coroutines.flow.update

internal class PublishRecommend(
    private val model: SomeHomePageDetailsViewModel,
) : suspend (ResultWrapper<ResultGetSearch>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<ResultGetSearch>) {
        model._banner.update { result }
    }
}
