package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.MbsStatus

/**
 * The buyer's store as the my page shows it (StoreApi.storeInfo): who the member is, the store's
 * owner, image and balance, and its membership and activity states.
 */
data class MyPageStore(
    val isActiveUser: Boolean = false,
    val isStoreUser: Boolean = false,
    val isOpenStore: Boolean = false,
    val amount: Long = 0L,
    val level: Int = 0,
    val ownerName: String = "",
    val activeStatus: MbsStatus = MbsStatus.NOT_JOINED,
    val membershipStatus: MembershipStatus = MembershipStatus.NOT_JOINED,
    val imageUrl: String = "",
    val isHighlighted: Boolean = false,
    val selectedIndex: Int = 0,
)
