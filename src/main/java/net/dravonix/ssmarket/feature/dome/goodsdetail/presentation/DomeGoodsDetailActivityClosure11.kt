/*
 * Applies a new quantity to item itemId within group groupId of the view model's itemGroups. If no
 * group has that id, nothing happens.
 */
package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

internal class DomeGoodsDetailActivityClosure11(
    private val activity: DomeGoodsDetailActivity,
    private val groupId: Long,
    private val itemId: Long
) : (Long) -> Unit {
    override fun invoke(quantity: Long) {
        activity.viewModel.itemGroups[groupId]?.also {
            it.updateQuantity(quantity, itemId)
        }
    }
}
