package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.ApiResultImpl

/**
 * Сохраняет элементы из [ApiResultImpl], если их список не пуст.
 */
internal class SyncItemsLambda(
    private val model: DomeMainViewModel
) {
    suspend fun invokeSuspend(state: ApiResultImpl) {
        if (state.items().isNotEmpty()) {
            model.cartRepository.dataSource.saveItems(state.items())
        }
        return
    }
}
