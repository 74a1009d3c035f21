/*
 * Collects the view model's back-ad UI state whenever the activity is at least CREATED, handing
 * each emission to a collector built on the same delegate.
 */
package net.dravonix.ssmarket.core.ui.ad.backad

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class BackAdUiDelegateImplInitObserverClosure(
    private val activity: AppCompatActivity,
    private val impl: BackAdUiDelegateImpl,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops when the activity falls below CREATED and restarts from the current
        // state when it returns.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            impl.vm.backAdUiState.collect(BackAdUiDelegateImplInitObserverClosure1x1x1(impl))
        }
    }
}
