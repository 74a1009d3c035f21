/*
 * Wraps the view model's BackEventCompat call as a no-argument Kotlin function object.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

internal class BackEventCompatAction(private val receiver: SChoiceGoodsDetailViewModel) : Function0<Unit> {
    override fun invoke() { receiver.BackEventCompat() }
}
