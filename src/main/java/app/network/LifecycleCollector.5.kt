/*
 * Collects the fragment's events while its lifecycle is at least CREATED, restarting collection
 * whenever it returns there.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleCollector(
    private val fragment: SChoiceFragment,
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            ChoiceCollectLauncher(fragment).launch(this)
        }
    }
}
