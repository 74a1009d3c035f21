/*
 * While the activity is at least started, collects load states into swipe-refresh and adapter
 * failure handling, and product emissions into a ListEmitter.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.ui.recyclerview.util.ListLoadingUtil

internal class LifecycleCollector(private val activity: SomeImageSearchActivity) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      launch {
        activity.viewModel
          .loadState()
          .collect { value ->
            if (value == null) return@collect
            activity.binding.swipeRefresh.isEnabled = true
            ListLoadingUtil.loadingFailHandle(
              activity.adapter,
              activity.binding.swipeRefresh,
              value
            )
          }
      }

      // Separate launches let both collections run at once instead of one waiting on the other.
      launch {
        activity.viewModel
          .dispatchProductsFlow()
          .collect(ListEmitter(activity))
      }
    }
  }
}
