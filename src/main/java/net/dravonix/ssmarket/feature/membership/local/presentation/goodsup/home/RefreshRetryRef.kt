package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class RefreshRetryRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : () -> Unit {
    override fun invoke() {
        // Retry reuses the same refresh call as the other refresh refs.
        receiver.toggleAll()
    }
}
