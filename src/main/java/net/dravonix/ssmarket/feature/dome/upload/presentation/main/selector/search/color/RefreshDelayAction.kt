/*
 * Waits 500 ms, then sets the model's refreshing state to true if the given scope is still active
 * and the model reports refreshing.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// 500ms 대기 후에도 요청이 진행 중이면 새로고침 상태로 전환함
internal class RefreshDelayAction(
  private val model: DomeUploadSearchColorViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    delay(500)

    // If the scope was cancelled during the delay, it returns without touching the model.
    if (!scope.isActive) return

    if (model.isRefreshing) {
      model.setRefreshing(true)
    }
  }
}
