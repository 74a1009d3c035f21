package app.network

import kotlinx.parcelize.Parcelize

/**
 * One staff row of the buyer's staff list (SomeStaffListActivity), written from its callers:
 * StaffStateHandler builds it from a [StaffListResponse.StaffItem] and the free-staff target,
 * SomeStaffListItemContents draws it. Field names are a guess from those callers.
 */
@Parcelize
data class SubscriptionRequest(
    val id: Long,
    val requestType: UnsubscribeStep,
    val title: String,
    val userId: String,
    val jobClass: String,
    val phone: String,
    val memberId: Long,
    val subscriptionId: Long?,
    val isFreeStaff: Boolean,
    val status: SubscriptionStatus4,
    val isFreeSubscriptionAllowed: Boolean,
) : ListViewType(ListViewType.TYPE_ITEM_1)
