package net.dravonix.ssmarket.feature.some.search.presentation.main

/**
 * Run when the connection fails; sets the failure flag before requesting a refresh, so the flag is
 * visible by then.
 */
internal class OnConnectionFailed(private val model: SomeSearchMainViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        model.onConnectionFailed = true
        model.setRefreshing(true)
    }
}
