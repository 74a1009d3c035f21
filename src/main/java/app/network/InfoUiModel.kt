package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * 주문 정보 UI 모델
 * @param status 주문 상태
 * @param descriptions 설명 목록
 * @param orderNumber 주문 번호
 * @param date 날짜
 */
data class InfoUiModel(
    val status: OrderStatus,
    val descriptions: ImmutableList<String>,
    val orderNumber: String,
    val date: String
)
