/*
 * Tears down a LifecycleFlowRegistry binding once its owner is destroyed. Only ON_DESTROY acts: it
 * cancels the job, detaches the observer and unregisters the key.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleCleanupObserver(
    private val binding: LifecycleFlowRegistry.Binding
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            binding.job.cancel()
            // The safe call skips removal when the binding has no lifecycle. The cast throws
            // ClassCastException unless the stored observer is a LifecycleObserver.
            binding.lifecycle?.removeObserver(binding.observer as LifecycleObserver)
            LifecycleFlowRegistry.unregister(binding.key)
        }
    }
}
