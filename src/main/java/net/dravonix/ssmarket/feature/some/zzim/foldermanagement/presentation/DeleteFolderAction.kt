/*
 * Runs after a folder delete succeeds: it stops refreshing, drops the folder from the list, clears
 * the selection and submitting flag, then shows a snackbar with the folder's name.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.ApiResponse
import net.dravonix.ssmarket.R
import app.network.AppUtils
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

class DeleteFolderAction(
    private val viewModel: SomeZzimFolderManagementViewModel,
    private val folderName: String,
    private val folderId: Long,
) : suspend (ApiResponse) -> Unit {
    override suspend fun invoke(response: ApiResponse) {
        viewModel.setRefreshing(false)

        // Every folder with a matching id is dropped; if none matches, the list is unchanged.
        viewModel.mutableState.update { state ->
            state.copy(
                folders = state.folders.filterNot { folder ->
                    when (folder.id == folderId) {
                        true -> true
                        false -> false
                    }
                }.toImmutableList()
            )
        }

        viewModel.clearSubmitting()
        // The name comes from the constructor, because clearSubmitting has just reset
        // selectedFolder.
        viewModel.emitSnackBar(AppUtils.getString(R.string.loc_text_11, folderName))
    }
}
