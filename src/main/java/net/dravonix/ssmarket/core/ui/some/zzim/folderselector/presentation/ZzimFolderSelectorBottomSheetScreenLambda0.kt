package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.runtime.Composer

// Restarts the preview with the captured state and change flags
class ZzimFolderSelectorBottomSheetScreenLambda0(
    private val state: ZzimFolderSelectorBottomSheetUiState,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Force is passed through unchanged; the captured change flags come from the original
        // call.
        restartPreview(state, changed, composer, force)
    }
}
