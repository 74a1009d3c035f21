/*
 * Starts five collectors on the given scope, each built around the ChatActivity. It may then start
 * a sixth coroutine that feeds the chat view model's toNavigationEvent flow into the store view
 * model's inactive flag. Every launch passes the same null, null and 3 arguments to
 * CoroutineLauncher.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.CoroutineLauncher
import x.FeatureFlags
import app.network.FlowCatch
import app.network.FlowMap
import kotlinx.coroutines.CoroutineScope
import app.network.NoopCollector
import app.SeedSource

class ChatActivityXClosure5(private val activity: ChatActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineLauncher.launch(scope, null, null, ProgressCollector(activity), 3)
        CoroutineLauncher.launch(scope, null, null, ReceivedMessageObserver(activity), 3)
        CoroutineLauncher.launch(scope, null, null, SwipeEdgeCollector(activity), 3)
        CoroutineLauncher.launch(scope, null, null, DeleteMessageObserver(activity), 3)
        CoroutineLauncher.launch(scope, null, null, ReadReceiptObserver(activity), 3)

        val args = arrayOfNulls<Any>(0)
        // Three seeds are drawn before the call and a fourth inside it. They reach
        // FeatureFlags.dispatch in the order fourth, seed1, seed3, seed2, together with an empty
        // args array.
        val seed1 = SeedSource.nextSeed()
        val seed2 = SeedSource.nextSeed()
        val seed3 = SeedSource.nextSeed()
        // Inactive-store updates are collected only when this check passes
        if (FeatureFlags.dispatch(SeedSource.nextSeed(), args, 1409194189, seed1, seed3, seed2, -1409194187) as Boolean) {
            // Errors in the mapped flow go to ErrorLogCollector, and NoopCollector takes the
            // emitted values, so the setInactiveStore call inside the map does the work.
            CoroutineLauncher.launch(scope, null, null, {
                FlowCatch(
                    FlowMap(activity.chatViewModel().toNavigationEvent()) { inactive: Boolean ->
                        activity.storeViewModel().setInactiveStore(inactive)
                    },
                    ErrorLogCollector(activity)
                ).collect(NoopCollector)
            }, 3)
        }
    }
}
