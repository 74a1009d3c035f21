package net.dravonix.ssmarket.feature.membership.some.presentation.unsubscribe

import app.network.FallbackResult

/**
 * Suspending callback that copies survey options from a loaded result into the view model's
 * holder.
 */
internal class SurveyOptionsLoader(
    private val model: SomeMbsUnsubscribeViewModel,
) : suspend (FallbackResult) -> Unit {
    // Hands the survey options of the loaded result over to the view model's holder.
    override suspend fun invoke(result: FallbackResult) {
        model.surveyOptionsHolder.update(result.content.surveyOptions)
    }
}
