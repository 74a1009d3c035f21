/*
 * Suspend callback that passes an (item id, quantity) pair to the view model's quantity update.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.sinsangdelivery

internal class SomeSinsangDeliveryCartFragmentEClosure1x1(
    private val fragment: SomeSinsangDeliveryCartFragment
) : suspend (Pair<Long, Int>) -> Unit {

    override suspend fun invoke(pair: Pair<Long, Int>) {
        fragment.viewModel.updateQuantity(pair.first, pair.second)
    }

}
