/*
 * Wraps the activity's onRefresh as a plain no-argument function that callers can invoke.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

internal class RefreshFunctionReference(private val receiver: SomeGoodsDetailActivity) : () -> Unit {
    override fun invoke(): Unit {
        receiver.onRefresh()
    }
}
