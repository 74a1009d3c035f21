/*
 * Suspending block that collects the activity's view model event flow and hands every event to a
 * fresh EventEmitter bound to the same activity; it stays suspended while collection runs.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import kotlinx.coroutines.CoroutineScope

internal class EventCollectLambda(private val activity: DomePremiumHomeSettingActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    activity.viewModel.eventFlow.collect(EventEmitter(activity))
  }
}
