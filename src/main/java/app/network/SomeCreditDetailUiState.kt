/*
 * Holds one immutable snapshot of the credit detail screen: load status, store, time, receipts,
 * memo, and credit and debt amounts. The amounts are nullable, so null stays distinct from a real
 * zero.
 */
package app.network

import app.network.Status2 as Status
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every field has a default, so SomeCreditDetailUiState() is a Loading state with empty text and
 * lists.
 */
data class SomeCreditDetailUiState(
    val state: Status = Status.Loading,
    val storeName: String = "",
    val timestamp: Long = 0L,
    val receiptImages : ImmutableList<String> = persistentListOf(),
    val memo: String = "",

    val prevCredit: Long? = null,
    val totalCredit: Long? = null,
    val createdCredit: Long? = null,

    val redeemedCredit: Long? = null,

    val prevDebt: Long? = null,        // 이전 미수금
    val orderAmount: Long? = null,     // 주문 금액
    val paidAmount: Long? = null,      // 결제 금액
    val totalDebt: Long? = null,

    val isExpired : Boolean = false
)

/** The name the detail screen's composables give this state. */
typealias CreditDetailState = SomeCreditDetailUiState
