/*
 * Reacts to each badge result by binding a successful value into the alarm view model, deciding
 * which of two rows are present, then refreshing every row.
 */
package net.dravonix.ssmarket.feature.common.alarm.presentation

import app.network.BadgeState
import core.MenuFlags
import app.network.ResultWrapper

internal class AlarmStateCollector(private val model: AlarmViewModel) : suspend (ResultWrapper<BadgeState>) -> Unit {

    override suspend fun invoke(result: ResultWrapper<BadgeState>) {
        // Loading and Failure results leave the model untouched.
        when (result) {
            ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> {
                model.bind(result.value)
                // Row 0 is present only when unreadCount is not 0 and alarmTotal is positive, so
                // an unreadCount of 0 hides it whatever the totals.
                model.showRow(
                    AlarmViewModel.Row(
                        kind = 0,
                        present = model.unreadCount() != 0 && model.currentState().badgeCounts().alarmTotal() > 0,
                    ),
                )
                // Row 1 is hidden when unreadCount equals exactly 1.
                model.showRow(
                    AlarmViewModel.Row(
                        kind = 1,
                        present = model.unreadCount() != 1 && model.currentState().badgeCounts().noticeTotal() > 0,
                    ),
                )
                // One extra row is shown when the extended menu is enabled.
                val rowCount = if (MenuFlags.isExtended()) 6 else 5
                // Refreshes indices 0 through 4, or 0 through 5 when extended.
                for (k in 0 until rowCount) model.refreshRow(k)
            }
            is ResultWrapper.Failure -> Unit
        }
    }
}
