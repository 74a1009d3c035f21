/*
 * Function object whose invoke takes an OrderConfirmItem and returns without acting on it.
 */
package app.network

class GroupNullGuard : (OrderConfirmItem) -> Unit {

    override fun invoke(item: OrderConfirmItem) {}
}
