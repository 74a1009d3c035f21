package net.dravonix.ssmarket.feature.dome.settlement.presentation.main.counter

import app.network.Status2 as Status
import java.util.Calendar

/**
 * The settlement (counter) tab's state: the months it can show (the first day of each, oldest first), the
 * month chosen, and that month's settlements with the day they are counted from.
 */
class CounterState(
    selectedMonthIndex: Int = -1,
    val months: List<Long> = recentMonths(),
    val status: Status = Status.Loading,
    val items: List<CounterItem> = emptyList(),
    val baseDate: String = "",
) {
    /** The month chosen; nothing chosen yet (-1) or out of range is the latest month. */
    val selectedMonthIndex: Int = if (selectedMonthIndex in months.indices) selectedMonthIndex else months.lastIndex

    fun copy(
        selectedMonthIndex: Int = this.selectedMonthIndex,
        months: List<Long> = this.months,
        status: Status = this.status,
        items: List<CounterItem> = this.items,
        baseDate: String = this.baseDate,
    ) = CounterState(selectedMonthIndex, months, status, items, baseDate)

    companion object {
        /** How many months back the tab offers (this month included); no file tells, so a year is a guess. */
        private const val MONTH_COUNT = 12

        private fun recentMonths(): List<Long> {
            val month = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                add(Calendar.MONTH, -(MONTH_COUNT - 1))
            }
            return List(MONTH_COUNT) { month.timeInMillis.also { month.add(Calendar.MONTH, 1) } }
        }
    }
}

/** One settlement of the month: what was sold, the fee, what the seller gets, and when. */
data class CounterItem(
    val id: Long,
    val amount: Long,
    val fee: Long,
    val netAmount: Long,
    val settlementDate: Long,
    val dueDate: String,
    val isSettled: Boolean,
    val isChecked: Boolean = false,
)
