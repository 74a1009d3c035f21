/*
 * Launches a coroutine in the given scope that collects the fragment's view model events,
 * returning at once.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ChoiceCollectLauncher(
    private val fragment: SChoiceFragment,
) {
    fun launch(scope: CoroutineScope) {
        scope.launch {
            ChoiceEventCollector(fragment).collect()
        }
    }
}
