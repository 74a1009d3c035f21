/*
 * Forwards a list of strings to the view model's reserveGoodsUp, so it can be passed wherever a
 * one-argument callback is expected.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class RequestTimeSelectionRef(private val receiver: DomeMembershipGoodsUpHomeViewModel) : Function1<List<String>, Unit> {
    override fun invoke(p1: List<String>) {
        receiver.reserveGoodsUp(p1)
    }
}
