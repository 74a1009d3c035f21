/*
 * Every 50 ms while its scope is active, moves the seek bar to the player's current position.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.updateProgress(activity: SomeVideoDetailActivity) {
    while (isActive) {
        delay(50L)
        val pos = activity.player.currentPosition
        val duration = activity.player.duration

        // Scales the position to the bar's max: 30000 of 120000 ms with a max of 1000 gives 250.
        activity.binding.seekBar.setProgress(((pos * activity.binding.seekBar.max) / duration).toInt(), true)
    }
}
