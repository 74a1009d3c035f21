/*
 * Collects the view model's back-ad UI state flow, handing each state to a
 * GoodsRequestIdCollector; run suspends for as long as that collection lasts.
 */
package app.network

import android.os.SystemClock

class BackAdCollectCoroutine internal constructor(
    private val fragment: IntegratedSearchGoodsFragment
) {
    suspend fun run() {
        val backAdUiState = fragment.viewModel().backAdUiState
        backAdUiState.collect(GoodsRequestIdCollector(fragment))
    }

    companion object {
        var tick = 0
        var openAt = 0

        // 일정 호출 횟수마다 uptime 값을 갱신해 반환
        fun nextTick(): Int {
            // tick is read before incrementing, so the very first call (tick 0) refreshes openAt.
            if (tick++ % 5081274 == 0) {
                openAt = SystemClock.uptimeMillis().toInt()
            }
            return openAt
        }
    }
}
