package net.dravonix.ssmarket.feature.dome.home.presentation.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the home screen's collectors for as long as the fragment is at least STARTED;
 * repeatOnLifecycle cancels them below that state and restarts them on return.
 */
internal class DomeHomeFragmentLifecycleLambda(private val fragment: DomeHomeFragment,
                                               private val viewModel: DomeHomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the lifecycle is destroyed, so the calling coroutine never resumes before
        // then.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DomeHomeFragmentLaunchLambda(fragment, viewModel).invoke(this)
        }
    }
}
