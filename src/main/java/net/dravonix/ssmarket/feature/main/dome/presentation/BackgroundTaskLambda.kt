package net.dravonix.ssmarket.feature.main.dome.presentation

import app.network.TaskScope
import app.network.TimeSyncManager

internal class BackgroundTaskLambda : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        // The scope is unused; the task only syncs time.
        TimeSyncManager.syncTime()
    }
}
