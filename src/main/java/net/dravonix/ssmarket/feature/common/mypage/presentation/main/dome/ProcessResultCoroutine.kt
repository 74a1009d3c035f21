/*
 * Applies a loaded store parcel to the my-page view model: it caches the store detail, pushes the
 * store info to the UI, and then reloads data.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.main.dome

import app.network.MembershipStatus
import shared.StoreCache
import app.network.StoreParcel

internal class ProcessResultCoroutine(
    private val model: DomeMyPageViewModel,
    private val userId: String,
) : suspend (StoreParcel) -> Unit {
    override suspend fun invoke(result: StoreParcel) {
        val info = result.info()
        val store = info.detail()
        StoreCache.setStoreInfo(store)
        model.updateUi(
            info.bannerUrl(),
            info.storeImageUrl(),
            info.storeId(),
            info.storeCode(),
            info.rating(),
            info.owner().name.isNotEmpty(),
            info.owner().id(),
            info.openTime(),
            info.status() == 1,
            info.reviewCount(),
            model.userId(),
        )
        // Any membership status other than not joined triggers the post-join reload before the
        // data load below.
        if (StoreCache.membershipStatus() != MembershipStatus.NOT_JOINED) {
            model.reloadAfterJoin()
        }
        // Runs on every result, whether or not the reload above ran.
        model.loadData(userId)
    }
}
