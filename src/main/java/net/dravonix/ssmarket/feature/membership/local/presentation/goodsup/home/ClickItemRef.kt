/*
 * Adapts the activity's openGoodsDetail into a two-argument callback, passing the Long and String
 * through in the same order.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class ClickItemRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : Function2<Long, String, Unit> {
    override fun invoke(p1: Long, p2: String) {
        receiver.openGoodsDetail(p1, p2)
    }
}
