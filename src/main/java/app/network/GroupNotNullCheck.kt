/*
 * Function object whose invoke takes an OrderConfirmItem and returns without acting on it.
 */
package app.network

class GroupNotNullCheck : (OrderConfirmItem) -> Unit {

    override fun invoke(item: OrderConfirmItem) {}
}
