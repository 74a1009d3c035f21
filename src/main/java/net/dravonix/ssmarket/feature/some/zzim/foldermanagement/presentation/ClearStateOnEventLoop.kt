/*
 * Ends loading by setting isLoading to false. The response argument is never read, so any
 * folder-list response ends the loading state.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.ZzimFolderListResponse
import kotlinx.coroutines.flow.update

class ClearStateOnEventLoop(
    private val model: SomeZzimFolderManagementViewModel
) : suspend (ZzimFolderListResponse) -> Unit {
    override suspend operator fun invoke(response: ZzimFolderListResponse) {
        model.mutableState.update {
            it.copy(
                isLoading = false,
            )
        }
    }
}
