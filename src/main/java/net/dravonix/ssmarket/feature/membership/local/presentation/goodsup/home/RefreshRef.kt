package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class RefreshRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : () -> Unit {
    override fun invoke() {
        // This is the same refresh call as the retry and swipe refs.
        receiver.toggleAll()
    }
}
