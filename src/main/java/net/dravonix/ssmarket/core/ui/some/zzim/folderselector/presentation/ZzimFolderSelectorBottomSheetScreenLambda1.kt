/*
 * Captures the bottom sheet's state, its eight callbacks and the change and default flags, so the
 * screen can be run again later with the same arguments.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

// Restarts the bottom sheet screen with the captured arguments and change flags
class ZzimFolderSelectorBottomSheetScreenLambda1(
    private val state: ZzimFolderSelectorBottomSheetUiState,
    private val onFolderSelect: (SelectorFolderUiModel) -> Unit,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onAddFolder: () -> Unit,
    private val onEditFolder: () -> Unit,
    private val onFolderLongClick: (SelectorFolderUiModel) -> Unit,
    private val onDeleteFolder: () -> Unit,
    private val onRetry: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Arguments are forwarded in constructor order with composer and force appended last, so this
     * order must match restartZzimFolderSelectorBottomSheetScreen's parameters. Only force comes
     * from the call, while changed and defaultMask stay as captured.
     */
    override fun invoke(composer: Composer, force: Int) {
        restartZzimFolderSelectorBottomSheetScreen(
            state,
            onFolderSelect,
            onDismiss,
            onConfirm,
            onAddFolder,
            onEditFolder,
            onFolderLongClick,
            onDeleteFolder,
            onRetry,
            changed,
            defaultMask,
            composer,
            force,
        )
    }
}
