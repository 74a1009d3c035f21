/*
 * Collects snapshots of three picker columns (hour, minute and second, in that order) and copies
 * the selected values straight into state, with no period conversion.
 */
package net.dravonix.designsystem.component

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.internal.datetimepicker.CorePickerState

internal class TimePickerTimePickerClosure6x1x4(
    private val state: TimePickerState,
    private val hours: List<Int>,
    private val minutes: List<Int>,
    private val seconds: List<Int>,
) : FlowCollector<List<CorePickerState>> {
    override suspend fun emit(value: List<CorePickerState>) {
        // Each currentIndex is looked up in its matching list, so an index outside that list's
        // bounds throws.
        val hour = value[0].currentIndex
        val minute = value[1].currentIndex
        val second = value[2].currentIndex
        this.state.currentHour = this.hours[hour]
        this.state.currentMinute = this.minutes[minute]
        this.state.currentSecond = this.seconds[second]
    }
}
