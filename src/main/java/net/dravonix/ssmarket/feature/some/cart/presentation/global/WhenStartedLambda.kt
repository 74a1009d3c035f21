package net.dravonix.ssmarket.feature.some.cart.presentation.global

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope

internal class WhenStartedLambda(private val activity: SomeGlobalCartActivity) : suspend (CoroutineScope) -> Unit {

    // Runs the fragment poller once the activity has reached the STARTED state.
    override suspend fun invoke(scope: CoroutineScope) {
        activity.whenStarted(FragmentPoller(activity))
    }
}
