package app.network

import kotlinx.collections.immutable.ImmutableList

/**
 * 직원구독 결제완료 화면 UI 상태 클래스
 */
public data class SubscribeCompleteState(

    val period: String = "",

    val items: ImmutableList<String> = ItemVector.empty(),

    val isLoading: Boolean = false,

    val paymentDate: String = "",

    val discountText: String = "",

    val paymentText: String = "",

    val totalAmount: Long = 0L,

    val isRenewal: Boolean = false
)
