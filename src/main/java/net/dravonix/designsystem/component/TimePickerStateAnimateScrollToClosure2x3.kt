package net.dravonix.designsystem.component

import kotlinx.coroutines.CoroutineScope

/**
 * Captures a state and a second so a coroutine launched later can animate that state to the
 * second.
 */
internal class TimePickerStateAnimateScrollToClosure2x3(
    private val state: TimePickerState,
    private val second: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.state.animateScrollToSecond(second)
    }
}
