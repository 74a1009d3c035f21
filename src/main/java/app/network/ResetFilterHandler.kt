/*
 * Forwards a reset-filter click to the fragment held as the receiver.
 */
package app.network

class ResetFilterHandler(
    private val receiver: Any,
) : () -> Unit {
    override fun invoke() {
        (receiver as DomeOrderListSoPlusFragment).onResetFilterClick()
    }
}
