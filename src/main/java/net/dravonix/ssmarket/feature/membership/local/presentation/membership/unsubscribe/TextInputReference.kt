/*
 * A callback that hands each new text input string straight to the view model's onInputChanged.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

internal class TextInputReference(private val receiver: DomeMbsUnsubscribeStep2ViewModel) :
    Function1<String, Unit> {
    override fun invoke(p1: String) = receiver.onInputChanged(p1)
}
