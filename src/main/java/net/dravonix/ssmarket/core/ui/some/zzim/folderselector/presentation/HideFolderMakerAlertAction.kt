/*
 * Serializable no-argument callback that tells the view model to hide the folder maker alert.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import java.io.Serializable

internal class HideFolderMakerAlertAction(
    private val viewModel: ZzimFolderSelectorBottomSheetViewModel
) : Function0<Unit>, Serializable {
    override fun invoke() {
        viewModel.hideZzimFolderMakerAlert()
    }
}
