/*
 * Converts a folder response to UI models, keeps only the PERSONAL ones, and asks the delegate to
 * open the folder selector bottom sheet with them and the create-mode flag.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.manager

import androidx.fragment.app.FragmentManager
import app.network.FolderType
import common.ZzimFolderResponse
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.toUiModel

internal class OpenFolderSelectorLambda(
    private val delegate: ZzimManagerDelegateImpl,
    private val fm: FragmentManager,
    private val isCreateMode: Boolean
) {
    operator suspend fun invoke(response: ZzimFolderResponse) {
        val uiModels = response.folders.map { folder ->
            folder.toUiModel(folder.folderIdx == 0L)
        }
        val personalFolders = uiModels.filter { it.type == FolderType.PERSONAL }
        delegate.openFolderSelectorBottomSheet(fm, personalFolders, isCreateMode)
    }
}
