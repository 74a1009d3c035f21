/*
 * Suspend function object, invoked with a coroutine scope, that emits the top-info update event.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import kotlinx.coroutines.CoroutineScope
import shared.ViewEvent

/**
 * 상단 정보 업데이트 이벤트 발행
 */
internal class UpdateTopInfoCoroutine(
	private val viewModel: DomeGoodsDetailViewModel
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// UpdateItemsCoroutine emits this same event after a non-empty goods load.
		viewModel.emitEvent(ViewEvent("EVENT_UPDATE_TOP_INFO"))
	}
}
