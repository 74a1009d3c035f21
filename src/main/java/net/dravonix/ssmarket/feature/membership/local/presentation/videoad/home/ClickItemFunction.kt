/*
 * Function object that passes an item click's Long and String arguments, in the same order, to
 * onClickItem.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

internal class ClickItemFunction(
    private val receiver: DomeVideoAdHomeViewModel,
) : (Long, String) -> Unit {
    override fun invoke(p1: Long, p2: String) {
        receiver.onClickItem(p1, p2)
    }
}
