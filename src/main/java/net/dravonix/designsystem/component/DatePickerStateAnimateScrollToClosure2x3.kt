/*
 * Wraps one animated scroll as a suspending function value: invoking it scrolls the owner's date
 * picker list to the index for the captured year, month and date.
 */
package net.dravonix.designsystem.component

import kotlinx.coroutines.CoroutineScope

internal class DatePickerStateAnimateScrollToClosure2x3(
    private val owner: DatePickerState,
    private val year: Int,
    private val month: Int,
    private val date: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The index is computed on each invoke, not at construction.
        owner.datePickerState.animateScrollToItem(
            index = owner.calculateDateScrollTargetIndex(
                year = year,
                month = month,
                date = date,
            ),
        )
    }
}
