package net.dravonix.designsystem.component

import kotlinx.coroutines.CoroutineScope

/**
 * Captures a state and a period so a coroutine launched later can animate that state's period
 * column to it.
 */
internal class TimePickerStateAnimateScrollToHourClosure2x1(
    private val state: TimePickerState,
    private val period: TimePickerPeriod,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.state.animateScrollToPeriod(period)
    }
}
