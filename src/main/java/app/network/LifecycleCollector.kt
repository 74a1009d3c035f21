/*
 * Runs score collection while the fragment is at least STARTED, cancelling it below that state and
 * restarting it each time.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class LifecycleCollector(private val fragment: DomeUploadInputPerfectionFragment) {
    suspend fun collect(collection: CoroutineScope): Unit {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ScoreCollector(fragment).invoke(this)
        }
    }
}
