/*
 * Triggers a refresh of the model's banner repository data source from a coroutine.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

/**
 * Запускает обновление данных баннеров модели.
 */
internal class RefreshLambda(
    private val model: DomeMainViewModel
) {
    suspend fun invokeSuspend() {
        model.bannerRepository.dataSource.refresh()
    }
}
