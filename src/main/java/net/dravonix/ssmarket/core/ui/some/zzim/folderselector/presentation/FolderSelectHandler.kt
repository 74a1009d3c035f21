/*
 * Serializable one-argument callback that passes the chosen folder UI model straight to the view
 * model's onFolderSelect.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import java.io.Serializable

/**
 * Holds only the view model reference, and the folder to select arrives with each call.
 */
internal class FolderSelectHandler(
    private val viewModel: ZzimFolderSelectorBottomSheetViewModel
) : Function1<SelectorFolderUiModel, Unit>, Serializable {
    override operator fun invoke(selectorFolderUiModel: SelectorFolderUiModel) {
        viewModel.onFolderSelect(selectorFolderUiModel)
    }
}
