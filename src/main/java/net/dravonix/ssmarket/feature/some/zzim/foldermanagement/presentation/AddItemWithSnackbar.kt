package net.dravonix.ssmarket.feature.some.zzim.foldermanagement.presentation

import app.network.CoroutineDelay
import app.network.FolderInfo
import app.network.ListConverter
import app.network.ResourceIds2
import app.network.ZzimFolderListResponse
import kotlinx.coroutines.flow.update

class AddItemWithSnackbar(
    private val model: SomeZzimFolderManagementViewModel
) : suspend (ZzimFolderListResponse) -> Unit {
    override suspend operator fun invoke(response: ZzimFolderListResponse) {
        // Builds the new entry from the response folder and puts it first with every existing
        // folder deselected.
        val folder = response.folder
        val newFolder = FolderInfo(
            id = folder.zzimCount,
            "",
            name = folder.name,
            0L,
            type = folder.type,
        )

        model.onFolderCreated()

        // Example: [A(selected), B] becomes [new, A, B], none selected.
        val currentFolders = model._state.value.folders.map {
            it.copy(isSelected = false)
        }

        model._state.update { state ->
            val newFolders = listOf(newFolder) + currentFolders
            state.copy(
                folders = ListConverter.convert(newFolders),
            )
        }

        // Waits 500 ms after the list update before the snackbar is emitted.
        CoroutineDelay.delay(500)

        model.emitSnackBar(
            resId = ResourceIds2.StringIds.loc_text_2976,
        )
    }
}
