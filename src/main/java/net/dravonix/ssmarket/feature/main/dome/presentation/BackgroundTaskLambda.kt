/*
 * Suspend task that starts TimeSyncManager with the held context, without using the coroutine
 * scope it receives.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import android.content.Context
import app.network.TimeSyncManager
import kotlinx.coroutines.CoroutineScope

internal class BackgroundTaskLambda(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TimeSyncManager.start(context)
    }
}
