package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class RefreshSwipeRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : () -> Unit {
    override fun invoke() {
        // Swipe refresh calls the same view model refresh as the retry ref.
        receiver.toggleAll()
    }
}
