/*
 * Binds the activity's removeKeyword to a no-argument callback that keeps a reference to that
 * activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.home

/** 함수 레퍼런스 기반 참조 클래스. */
internal class RemoveIconRef(private val receiver: DomeMembershipGoodsUpHomeActivity) : () -> Unit {
    override fun invoke() {
        receiver.removeKeyword()
    }
}
