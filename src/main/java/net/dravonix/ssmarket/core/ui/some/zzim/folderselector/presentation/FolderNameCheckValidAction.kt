/*
 * Serializable no-argument callback that asks the view model to run its folder-name validity check
 * for the maker alert.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import java.io.Serializable

internal class FolderNameCheckValidAction(
    private val viewModel: ZzimFolderSelectorBottomSheetViewModel
) : Function0<Unit>, Serializable {
    override fun invoke() {
        viewModel.onZzimFolderMakerAlertFolderNameCheckValid()
    }
}
