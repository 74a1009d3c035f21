package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.dome

import app.network.ListConverter
import kotlinx.coroutines.CoroutineScope
import shared.ViewEvent

/**
 * 카테고리 상품을 불러와 상태를 갱신하고 상단 정보 업데이트 이벤트 발행
 */
internal class UpdateItemsCoroutine(
	private val viewModel: DomeGoodsDetailViewModel,
	private val leafId: Long
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// 해당 카테고리 상품 로드
		val result = viewModel.repository.loadCategoryGoods(leafId)

		// A null or empty result leaves the state unchanged and emits no top info event.
		if (!result.isNullOrEmpty()) {
			val state = viewModel._uiState
			// 다른 갱신과 겹치지 않도록 비교 후 교체될 때까지 반복
			while (true) {
				// If another update replaces the state first, the compare fails and the copy is
				// rebuilt from the newer value.
				val current = state.currentValue()
				val updated = current.copy(
					items = viewModel.currentItemsState().copy(
						goods = ListConverter.convertList(result.map { it.toItemuiState() })
					)
				)
				if (state.compareAndSet(current, updated)) break
			}

			// Emitted only after the new goods are in the state.
			viewModel.emitEvent(ViewEvent("EVENT_UPDATE_TOP_INFO"))
		}
	}
}
