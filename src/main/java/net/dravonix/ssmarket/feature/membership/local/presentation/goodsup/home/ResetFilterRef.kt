package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class ResetFilterRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : () -> Unit {
    override fun invoke() {
        // Filter reset is handled by the activity, not the view model.
        receiver.resetFilter()
    }
}
