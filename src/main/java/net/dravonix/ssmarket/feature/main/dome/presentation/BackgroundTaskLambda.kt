package net.dravonix.ssmarket.feature.main.dome.presentation

import android.content.Context
import app.network.TaskScope
import app.network.TimeSyncManager

internal class BackgroundTaskLambda(private val context: Context) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // The scope is unused; the task only syncs time.
        TimeSyncManager.start(context)
    }
}
