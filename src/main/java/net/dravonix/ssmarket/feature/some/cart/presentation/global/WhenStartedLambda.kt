package net.dravonix.ssmarket.feature.some.cart.presentation.global

import androidx.lifecycle.whenStarted
import kotlinx.coroutines.CoroutineScope as LaunchScope

internal class WhenStartedLambda(private val activity: SomeGlobalCartActivity) : suspend (LaunchScope) -> Unit {

    // Runs the fragment poller once the activity has reached the STARTED state.
    override suspend fun invoke(scope: LaunchScope) {
        activity.whenStarted(FragmentPoller(activity))
    }
}
