/*
 * Adds the folder from a folder-list response to the top of the view model's folder list, clears
 * every existing selection and resets the create form, then emits a snackbar after a 500 ms pause.
 */
package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.FolderInfo
import app.network.ListConverter
import app.network.ResourceIds2
import app.network.ZzimFolderListResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class AddItemWithSnackbar(
    private val model: SomeZzimFolderManagementViewModel
) : suspend (ZzimFolderListResponse) -> Unit {
    override suspend operator fun invoke(response: ZzimFolderListResponse) {
        val folder = response.content
        val newFolder = FolderInfo(
            id = folder.id,
            "",
            name = folder.name,
            0L,
            type = folder.type,
        )

        model.resetCreateForm()

        // Example: [A selected, B] becomes [new, A, B] with none selected.
        val currentFolders = model.mutableState.value.folders.map {
            it.copy(isSelected = false)
        }

        model.mutableState.update { state ->
            val newFolders = listOf(newFolder) + currentFolders
            state.copy(
                folders = ListConverter.convert(newFolders),
            )
        }

        // Cancelling the caller during this wait skips the snackbar but keeps the list change.
        delay(500)

        model.emitSnackBar(ResourceIds2.StringIds.loc_text_2976)
    }
}
