/*
 * A callback that takes a survey option index and passes it unchanged to the view model's
 * onClickSurveyOption.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

internal class SurveyOptionClickReference(private val receiver: DomeMbsUnsubscribeStep2ViewModel) :
    Function1<Int, Unit> {
    override fun invoke(p1: Int) = receiver.onClickSurveyOption(p1)
}
