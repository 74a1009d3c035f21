package net.dravonix.ssmarket.feature.some.storehome.presentation

import app.network.ApiResponse2

/** Receives each response without acting on it. */
internal class NoOpCollector(
    private val model: SomeStoreHomeViewModel,
) : suspend (ApiResponse2) -> Unit {

    override suspend fun invoke(response: ApiResponse2) { }
}
