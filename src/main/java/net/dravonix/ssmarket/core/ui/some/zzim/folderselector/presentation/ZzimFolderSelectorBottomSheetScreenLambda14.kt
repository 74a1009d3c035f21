/*
 * Column content for the bottom sheet. The captured state and both callbacks are passed to
 * zzimFolderSelectorBottomSheetContent, together with the ColumnScope, composer and change flags
 * from the call.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

class ZzimFolderSelectorBottomSheetScreenLambda14(
    private val state: ZzimFolderSelectorBottomSheetUiState,
    private val onClick: () -> Unit,
    private val onFolderSelect: (SelectorFolderUiModel) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The scope is passed after the captured values here, not first as in invoke.
        zzimFolderSelectorBottomSheetContent(
            state,
            onClick,
            onFolderSelect,
            scope,
            composer,
            changed,
        )
    }
}
