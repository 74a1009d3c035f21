package net.dravonix.ssmarket.feature.some.search.presentation.main

/**
 * Run when the trade request starts; sets the request flag before requesting a refresh, so the
 * flag is visible by then.
 */
internal class OnConnectionFailed(private val model: SomeSearchMainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.isTradeRequesting = true
        model.setRefreshing(true)
    }
}
