package net.dravonix.designsystem.component

import kotlinx.coroutines.CoroutineScope

/**
 * Captures a state and an item index, then scrolls the hourPickerState column straight to that
 * index rather than to an hour value.
 */
internal class TimePickerStateAnimateScrollToHourClosure2x2(
    private val state: TimePickerState,
    private val targetIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.state.hourPickerState.animateScrollToItem(targetIndex)
    }
}
