package net.dravonix.ssmarket.feature.some.search.presentation.main

import app.network.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ViewModelCheckCoroutine(
    private val activity: SomeSearchMainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without connecting when the connected state is false.
        if (!activity.viewModel.connectedState.value) {
            return;
        }
        // Runs the connect action on the provided dispatcher, and reports to the activity only
        // when it returns true.
        if (withContext(DispatcherProvider.dispatcher(), ConnectAction(activity.viewModel))) {
            activity.onConnected();
        }
    }
}
