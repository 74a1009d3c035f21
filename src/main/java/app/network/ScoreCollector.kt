/*
 * Collects the string flow from the fragment's name source into a score emitter, suspending until
 * collection is cancelled.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

class ScoreCollector(private val fragment: DomeUploadInputPerfectionFragment) {
    suspend fun invoke(collection: CoroutineScope) {
        val source = fragment.nameSource
        val lifecycle = source.lifecycle
        lifecycle.collect(ScoreEmitter(fragment))
    }
}
