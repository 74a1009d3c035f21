/*
 * Applies a position to an order detail state through withPosition, as a suspend function taking
 * state and Int.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import app.network.OrderDetailUiState

/**
 * 주문상세 UI 상태에 위치 값을 적용하는 Lambda
 */
internal class ReadPositionLambda : suspend (OrderDetailUiState, Int) -> OrderDetailUiState {
    override suspend fun invoke(state: OrderDetailUiState, position: Int): OrderDetailUiState {
        return state.withPosition(position)
    }
}
