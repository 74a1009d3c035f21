/*
 * Runs after a folder rename succeeds: it stops refreshing, writes the new name into the matching
 * folder, leaves edit mode and shows a fixed snackbar. The constructor takes folderId before
 * folderName, the reverse of DeleteFolderAction.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.ApiResponse
import net.dravonix.ssmarket.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class RenameFolderAction(
    private val viewModel: SomeZzimFolderManagementViewModel,
    private val folderId: Long,
    private val folderName: String,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)

        // Only the matching folder is copied with folderName, so the list keeps its order and
        // size.
        viewModel.mutableState.update { state ->
            state.copy(
                folders = state.folders.map { folder ->
                    when (folder.id == folderId) {
                        true -> folder.copy(
                            name = folderName
                        )
                        false -> folder
                    }
                }.toImmutableList()
            )
        }

        viewModel.resetSelectedFolder()
        viewModel.emitSnackBar(R.string.loc_zzim_35)
    }
}
