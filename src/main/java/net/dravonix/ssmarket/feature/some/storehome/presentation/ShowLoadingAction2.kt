/*
 * Turns on the loading indicator and the refreshing flag, which the load collectors clear.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

internal class ShowLoadingAction2(
    private val model: SomeStoreHomeViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        model.showLoading(true)
        model.isRefreshing = true
    }
}
