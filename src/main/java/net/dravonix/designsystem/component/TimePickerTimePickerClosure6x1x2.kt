/*
 * Collects snapshots of four picker columns (period, hour, minute and second, in that order) and
 * writes the selected values into state as a 24-hour time. Each snapshot's currentIndex is looked
 * up in the matching captured list, and the period and hour are then combined into one hour.
 */
package net.dravonix.designsystem.component

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.designsystem.internal.datetimepicker.CorePickerState

internal class TimePickerTimePickerClosure6x1x2(
    private val amPm: List<TimePickerPeriod>,
    private val hours: List<Int>,
    private val state: TimePickerState,
    private val minutes: List<Int>,
    private val seconds: List<Int>,
) : FlowCollector<List<CorePickerState>> {
    override suspend fun emit(value: List<CorePickerState>) {
        // The column order is fixed, so value must hold at least four entries, and each index must
        // fall within its list.
        val period = value[0].currentIndex
        val hour = value[1].currentIndex
        val minute = value[2].currentIndex
        val second = value[3].currentIndex
        val selectedPeriod = this.amPm[period]
        val selected24Hour = this.hours[hour]
        // Converts the selected 12-hour value and period into a 24-hour value
        this.state.currentHour = when (selectedPeriod) {
            // For example, Am with 12 gives 0, and Am with 7 stays 7.
            TimePickerPeriod.Am -> if (selected24Hour == 12) 0 else selected24Hour
            // For example, Pm with 12 stays 12, and Pm with 7 becomes 19.
            TimePickerPeriod.Pm -> if (selected24Hour == 12) 12 else selected24Hour + 12
        }
        this.state.currentMinute = this.minutes[minute]
        this.state.currentSecond = this.seconds[second]
    }
}
