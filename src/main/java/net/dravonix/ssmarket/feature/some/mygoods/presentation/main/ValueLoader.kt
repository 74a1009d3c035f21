/*
 * Runs as a coroutine block that ignores its scope and stores the repository's load result in
 * headerStateLiveData.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class ValueLoader(private val viewModel:SomeMyGoodsListViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.headerStateLiveData.value = viewModel.goodsApi.repository.load()
    }
}
