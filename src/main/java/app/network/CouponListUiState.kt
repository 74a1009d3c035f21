package app.network

import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults give a loading state with no items and a total count of zero.
 */
internal data class CouponListUiState(
    val status: Status2 = Status2.Loading,
    val items: ItemList3<CouponInfo> = persistentListOf(),
    val count: Int = 0,
    val code: String = "",
    val flag: TextFlag = TextFlag()
)
