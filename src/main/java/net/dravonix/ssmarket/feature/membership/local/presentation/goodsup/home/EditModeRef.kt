/*
 * Exposes the view model's toggleSelectionMode as a no-argument callback bound to the view model
 * given at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class EditModeRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : () -> Unit {
    override fun invoke() {
        receiver.toggleSelectionMode()
    }
}
