/*
 * Collects the view model's event flow while the activity is at least started, and closes the
 * activity with an OK result when a finish event arrives.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.etc.dome.soldoutbyoption

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class EventCollectionCoroutine(
  private val activity: DomeGoodDetailSoldOutByOptionActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // Collection runs only while STARTED, is cancelled on stop and restarts on the next start.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      // Event types other than EVENT_FINISH are ignored.
      activity.viewModel.value.eventFlow.collect { event ->
        when (event.type) {
          "EVENT_FINISH" -> {
            // finish action
            activity.setResult(
              Activity.RESULT_OK
            )
            // The result is set first so the caller receives it.
            activity.finish()
          }
          else -> {}
        }
      }
    }
  }
}
