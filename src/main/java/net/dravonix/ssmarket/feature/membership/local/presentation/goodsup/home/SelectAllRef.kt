package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class SelectAllRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : () -> Unit {
    override fun invoke() {
        // Select-all is delegated to the view model.
        receiver.selectAll()
    }
}
