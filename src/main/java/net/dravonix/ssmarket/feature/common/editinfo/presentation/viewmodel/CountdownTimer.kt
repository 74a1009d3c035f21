/*
 * Ticks once per second while the scope is active, posting remainingSeconds as mm:ss text; the
 * loop only reads that value and never changes it.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.AppResources
internal class CountdownTimer(private val model: MyPageEditViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val remaining = model.remainingSeconds
            // 125 gives 2 and 5, shown as "02:05"; -3 clamps both parts to 0, shown as "00:00".
            val minutes = (remaining / 60).coerceAtLeast(0L)
            val seconds = (remaining % 60).coerceAtLeast(0L)

            val formatted = String.format("%02d:%02d", minutes, seconds)

            // The text is posted before the zero check, so "00:00" is the last text this loop
            // posts.
            model.timerText.postValue(formatted)

            // When remaining reaches zero or less, this branch posts the finish and ends the loop.
            if (remaining <= 0) {
                model.timerFinished.postValue(null)
                getString(AppResources.StringIds.loc_text_2356).also(model.timerMessage::postValue)
                break
            }

            delay(1000)
        }
    }
}
