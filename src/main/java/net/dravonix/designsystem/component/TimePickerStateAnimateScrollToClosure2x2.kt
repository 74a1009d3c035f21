package net.dravonix.designsystem.component

import kotlinx.coroutines.CoroutineScope

/**
 * Captures a state and a minute so a coroutine launched later can animate that state to the
 * minute.
 */
internal class TimePickerStateAnimateScrollToClosure2x2(
    private val state: TimePickerState,
    private val minute: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.state.animateScrollToMinute(minute)
    }
}
