/*
 * Captures a state and an hour so a coroutine launched later can animate that state to the hour.
 */
package net.dravonix.designsystem.component

import kotlinx.coroutines.CoroutineScope

internal class TimePickerStateAnimateScrollToClosure2x1(
    private val state: TimePickerState,
    private val hour: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.state.animateScrollToHour(hour)
    }
}
