/*
 * Counts one more view of a new-category popup ad in eventData: stamps eventDate, raises the count
 * and clears one-time use, then logs the new count under impl's TAG and passes true to onResult.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import app.network.Logger3

/**
 * [회원전용 팝업 광고] 신규 카테고리 상품 광고 카운트 처리
 */
internal class SomeMembershipBottomSheetPopupAdDelegateImplHandleNewCategoryGoodsMembershipAdClosure3(
    private val eventData: PopupEventData,
    private val eventDate: Long,
    private val impl: SomeMembershipBottomSheetPopupAdDelegateImpl,
    private val onResult: suspend (isNewCategoryGoodsType: Boolean) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        eventData.apply {
            setLastEventDate(eventDate)
            increaseCount()
            setOneTimeUse(false)
        }
        Logger3.onTransact(impl.TAG, "광고 본 횟수 증가: ${eventData.getCount()}")
        onResult(true)
    }
}
