/*
 * Exposes the view model's deleteSelected as a no-argument callback bound to the view model given
 * at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class DeleteTimeRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.deleteSelected()
    }
}
