/*
 * Wraps a SomeGoodsDetailViewModel as a no-argument function whose invoke does not call a
 * view-model method directly; it puts the receiver, as the only element of the argument array,
 * into the view model's static dispatch.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.ThreadIdHolder

internal class AddSinsangDeliveryCartRef(
    private val receiver: SomeGoodsDetailViewModel,
) : (() -> Unit) {
    override fun invoke() {
        // Forwards to onClickAddSinsangDeliveryCart through the generated dispatcher
        val args = arrayOf<Any?>(receiver)
        val seed = ThreadIdHolder.currentSeed()
        val seed1 = ThreadIdHolder.currentSeed()
        val seed2 = ThreadIdHolder.currentSeed()
        // Kotlin evaluates arguments left to right, so the fourth seed is read after seed2, even
        // though seed2 is passed last.
        SomeGoodsDetailViewModel.dispatch(
            seed, -771515355, seed1, ThreadIdHolder.currentSeed(), 771515366, args, seed2,
        )
    }
}
