package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class FinishRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : () -> Unit {
    override fun invoke() {
        // Ends the activity through its own finish call.
        receiver.`finish`()
    }
}
