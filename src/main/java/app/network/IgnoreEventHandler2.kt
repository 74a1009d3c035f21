/*
 * A (ChargeAmountOption) -> Unit callback that ignores every option.
 */
package app.network

class IgnoreEventHandler2 : Function1<ChargeAmountOption, Unit> {
    override operator fun invoke(option: ChargeAmountOption) {
    }
}
