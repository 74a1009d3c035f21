/*
 * A suspend function object. Invoking it emits a single keyed event through the view model,
 * carrying the selected month and a pair of from and to months.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import app.network.KeyedRequest
import kotlinx.coroutines.CoroutineScope

/**
 * 선택된 년월을 넘겨주기 위한 이벤트
 */
class SettlementSelectMonthCoroutine(
    private val model: DomeSettlementViewModel,
    private val selectedMonth: Long,
    private val fromMonth: Long,
    private val toMonth: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(KeyedRequest("EVENT_SELECT_MONTH", selectedMonth, Pair(fromMonth, toMonth)))
    }
}
