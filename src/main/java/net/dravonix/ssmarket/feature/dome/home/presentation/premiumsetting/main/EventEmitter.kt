/*
 * Routes each event from the view model to an activity action by matching the request's key.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.main

import kotlinx.coroutines.flow.FlowCollector
import app.network.KeyedRequest

internal class EventEmitter(private val activity: DomePremiumHomeSettingActivity) : FlowCollector<KeyedRequest> {
  override suspend fun emit(value: KeyedRequest) {
    // Matching uses exact string equality, and any key other than the two below is ignored without
    // effect.
    when (value.key) {
      "KEY_EVENT_FINISH" -> {
        activity.finish()
      }
      "KEY_EVENT_MOVE_TO_PREVIEW_SCREEN" -> {
        // The payload is cast to PreviewScreen, so an event with this key and another payload type
        // throws ClassCastException.
        activity.handleMoveToPreviewScreen(
          previewScreen = value.payload as DomePremiumHomeSettingViewModel.PreviewScreen
        )
      }
    }
  }
}
