/*
 * Passes an index from a callback to the activity's order method edit click handler.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class OrderMethodEditClickReference(
    private val receiver: SomePayListActivity
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        receiver.onClickOrderMethodEdit(index)
    }
}
