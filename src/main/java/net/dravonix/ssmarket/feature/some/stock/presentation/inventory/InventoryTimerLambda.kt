/*
 * Starts ksTimer inside a TimerScope and hands it TimerPollLambda, which writes polled messages
 * into the model's UI state.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.inventory

import net.dravonix.ssmarket.core.ui.kstimer.ksTimer
import x.TimerScope

public class InventoryTimerLambda(
    private val model: InventoryViewModel
) : suspend (TimerScope) -> Unit {
    override suspend operator fun invoke(scope: TimerScope) {
        ksTimer(onPoll = TimerPollLambda(model))
    }
}
