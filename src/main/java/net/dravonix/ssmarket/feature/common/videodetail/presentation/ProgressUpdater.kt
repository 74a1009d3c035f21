/*
 * Coroutine body that updates the top progress bar every 50 ms until its scope is cancelled,
 * scaling the player's position to the bar's max.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ProgressUpdater(private val activity: CommonVideoDetailActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(50)
            val currentPosition = activity.player.currentPosition
            val totalDuration = activity.player.duration

            // show progress bar
            activity.binding.pbTop.setProgress(
                (currentPosition * activity.binding.pbTop.max / totalDuration).toInt(),
                true
            )
        }
    }
}
