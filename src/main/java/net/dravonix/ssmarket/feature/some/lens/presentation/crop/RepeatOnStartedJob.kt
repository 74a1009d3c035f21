/*
 * Calls onCropReady for each true value of the view model's cropReady flow while the activity is
 * started.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class RepeatOnStartedJob(private val activity: SomeLensCropActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled below STARTED and restarted on each new start.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.vm.cropReady.collect { value ->
                if (value) {
                    activity.onCropReady()
                }
            }
        }
    }
}
