/*
 * Handler for an order-method selection that does nothing when invoked.
 */
package app.network

class IgnoreSelection : (OrderMethodUiModel) -> Unit {
    override fun invoke(model: OrderMethodUiModel) {

    }
}
