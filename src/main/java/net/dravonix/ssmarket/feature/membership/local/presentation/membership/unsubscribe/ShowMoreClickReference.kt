/*
 * Adapts the step-two activity's onShowMoreClick into a no-argument callback that returns whatever
 * that method returns.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

internal class ShowMoreClickReference(private val receiver: DomeMbsUnsubscribeStep2Activity) :
    Function0<Unit> {
    override fun invoke() = receiver.onShowMoreClick()
}
