/*
 * Adapts the view model to a function of one Int, passing each position to onClickSurveyOption
 * unchanged.
 */
package net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe

internal class SomeMbsUnsubscribeViewModelClosure5(
    receiver: SomeMbsUnsubscribeViewModel,
) : (Int) -> Unit {
    private val receiver: SomeMbsUnsubscribeViewModel = receiver
    override fun invoke(position: Int) {
        receiver.onClickSurveyOption(position)
    }
}
