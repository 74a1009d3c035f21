/*
 * Turns refreshing off and then emits a finish event keyed by a fixed string, in that order. The
 * response argument is not read.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.ApiResponse2
import app.network.KeyedRequest

class FinishEventEmitter(
    private val model: SomeZzimFolderManagementViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(response: ApiResponse2) {
        model.setRefreshing(false)
        model.emitEvent(KeyedRequest("SomeZzimFolderManagementViewModel.EVENT_TYPE_FINISH"))
    }
}
