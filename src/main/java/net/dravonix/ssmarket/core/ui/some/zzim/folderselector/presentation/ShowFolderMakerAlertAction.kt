/*
 * Serializable no-argument callback that tells the view model to show the folder maker alert.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import java.io.Serializable

internal class ShowFolderMakerAlertAction(
    private val viewModel: ZzimFolderSelectorBottomSheetViewModel
) : Function0<Unit>, Serializable {
    override fun invoke() {
        viewModel.showZzimFolderMakerAlert()
    }
}
