/*
 * Calls the activity's no-argument showFilterBottomSheet overload, unlike the TabGroup variant
 * that receives a tab group.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class ShowFilterBottomSheetRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : () -> Unit {
    override fun invoke() {
        receiver.`showFilterBottomSheet`()
    }
}
