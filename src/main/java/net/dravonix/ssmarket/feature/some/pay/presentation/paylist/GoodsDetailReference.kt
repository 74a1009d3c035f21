/*
 * Forwards a goods id and a string value from a callback to the activity's goods detail
 * navigation.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class GoodsDetailReference(
    private val receiver: SomePayListActivity
) : (Long, String) -> Unit {

    override fun invoke(goodsId: Long, value: String) {
        receiver.goToGoodsDetail(goodsId, value)
    }
}
