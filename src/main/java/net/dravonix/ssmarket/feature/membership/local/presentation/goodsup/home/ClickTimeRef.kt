/*
 * Wraps the view model's toggleSelection as a one-argument callback that forwards the given Long
 * unchanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class ClickTimeRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        receiver.toggleSelection(p1)
    }
}
