package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class GuideRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : () -> Unit {
    override fun invoke() {
        // Opening the guide is handled by the activity.
        receiver.openGuide()
    }
}
