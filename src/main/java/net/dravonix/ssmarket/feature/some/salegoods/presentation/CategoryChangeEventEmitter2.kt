/*
 * Adapts the view model into a suspending function of a CoroutineScope, so that running it emits
 * one category-change UiEvent.
 */
package net.dravonix.ssmarket.feature.some.salegoods.presentation

import app.network.UiEvent
import kotlinx.coroutines.CoroutineScope

/**
 * 카테고리 변경 UI 이벤트 발송 전용 클래스.
 */
internal class CategoryChangeEventEmitter2(
    private val model: SomeHomePageSaleGoodsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(UiEvent("EVENT_CHANGE_CATEGORY"))
    }
}
