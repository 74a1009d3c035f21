/*
 * Suspend task that runs loadInitialData on the activity's view model, so it can be launched from
 * a coroutine builder.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import kotlinx.coroutines.CoroutineScope

internal class LoadInitialDataTask(private val activity: DomeUploadActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        activity.viewModel.loadInitialData()
    }
}
