/*
 * A Boolean-typed callback that delegates to onDismissBottomSheet and returns that method's result
 * as it is.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

internal class TransactEnabledReference(private val receiver: DomeMbsUnsubscribeStep2ViewModel) :
    Function0<Boolean> {
    override fun invoke() = receiver.onDismissBottomSheet()
}
