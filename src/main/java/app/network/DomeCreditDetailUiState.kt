/*
 * Holds a credit detail screen's state: load status, store and receipt details, and credit and
 * debt amounts. Amounts default to null, while text, timestamp and images default to empty or
 * zero.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class DomeCreditDetailUiState(
    val state: Status2 = Status2.Loading,
    // 가게 정보
    val storeName: String = "",
    val timestamp: Long = 0L,
    val receiptImages: ImmutableList<String> = persistentListOf(),
    val memo: String = "",
    // 크레딧 contents
    val prevCredit: Long? = null,
    val totalCredit: Long? = null,
    val createdCredit: Long? = null,
    val redeemedCredit: Long? = null,
    // 부채 contents
    val prevDebt: Long? = null,
    val orderAmount: Long? = null,
    val paidAmount: Long? = null,
    val totalDebt: Long? = null,
)
