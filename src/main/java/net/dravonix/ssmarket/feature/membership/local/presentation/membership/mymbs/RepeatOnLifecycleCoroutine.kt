package net.dravonix.ssmarket.feature.membership.local.presentation.membership.mymbs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that binds event collection to the activity lifecycle.
 */
internal class RepeatOnLifecycleCoroutine(private val activity: DomeMyMbsActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Collects view model events while the activity is at least CREATED
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
      // A new collector is built on each restart; collection is cancelled when the lifecycle drops
      // below CREATED and restarted when it returns.
      activity.viewModel.eventFlow.collect(EventCollector(activity))
    }
  }
}
