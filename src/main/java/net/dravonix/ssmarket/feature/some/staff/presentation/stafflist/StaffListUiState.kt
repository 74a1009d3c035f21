package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import app.network.SubscriptionRequest

/**
 * What the buyer's staff list screen shows, written from its callers (StaffStateHandler sets the
 * flags from the response's options, SomeStaffListViewModel the rows); field names follow
 * StaffStateHandler, the meaning of each flag is a guess from the response field it is set from.
 */
data class StaffListUiState(
    val isLoading: Boolean = false,
    /** The buyer may give the free staff subscription (membership active and the free one unused). */
    val canSubscribe: Boolean = false,
    /** The buyer may pay the staff subscription again (isRepayableTarget). */
    val notice: Boolean = false,
    /** The buyer's membership (sinsangPlusActive) is active. */
    val isActive: Boolean = false,
    val items: List<SubscriptionRequest> = emptyList(),
    val count: Int = 0,
)
