package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Waits briefly before running the click handler.
internal class DelayedClickAction(private val onClick: () -> Unit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // onClick runs 100 ms after the tap; cancelling the scope in that window drops it.
    delay(100L)
    onClick()
  }
}
