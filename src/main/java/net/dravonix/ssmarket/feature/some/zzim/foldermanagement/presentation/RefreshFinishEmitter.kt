/*
 * Calls setRefreshing(false) before emitting the finish event keyed by a fixed string. The
 * response passed in is unused.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.ApiResponse2
import app.network.KeyedRequest

class RefreshFinishEmitter(
    private val model: SomeZzimFolderManagementViewModel
) : suspend (ApiResponse2) -> Unit {
    override suspend operator fun invoke(response: ApiResponse2) {
        model.setRefreshing(false)
        model.emitEvent(KeyedRequest("SomeZzimFolderManagementViewModel.EVENT_TYPE_FINISH"))
    }
}
