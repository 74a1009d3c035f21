/*
 * Forwards each folder-name string it receives, unchanged, to the view model's maker-alert
 * name-change handler.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import java.io.Serializable

internal class FolderNameChangeHandler(
    private val viewModel: ZzimFolderSelectorBottomSheetViewModel
) : Function1<String, Unit>, Serializable {
    override operator fun invoke(string: String) {
        viewModel.onZzimFolderMakerAlertFolderNameChange(string)
    }
}
