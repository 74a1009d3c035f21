/*
 * Updates the name part of the perfection score from each emitted name and logs the result.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.container.perfection.DomeUploadInputPerfectionViewModel

class ScoreEmitter(private val fragment: DomeUploadInputPerfectionFragment) : FlowCollector<String> {
    override suspend fun emit(collection: String): Unit {
        val score = (fragment.viewModel.value as DomeUploadInputPerfectionViewModel)
        // Any non-empty string, even a single space, earns the full maximum score; an empty string
        // scores zero.
        val hasText = collection.length > 0
        // Only the name score changes; every other field keeps its current value
        score.scoreLiveData.value = AppUtils.currentValue(score.scoreLiveData).copy(
            nameScore = if (hasText) score.perfection.maxScore else 0)
        // Logs the score as read after the assignment.
        Logger.log("PerfectionScore", "[updateScoreByName] ${AppUtils.currentValue(score.scoreLiveData).toString()}")
    }
}
