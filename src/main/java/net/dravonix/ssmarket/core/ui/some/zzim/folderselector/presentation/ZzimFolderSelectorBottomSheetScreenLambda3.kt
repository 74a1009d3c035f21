/*
 * Lazy list item content that draws the top item of the folder list. It forwards the captured
 * state and click callback, along with the item scope, composer and flags, to folderListTopItem.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ZzimFolderSelectorBottomSheetScreenLambda3(
    private val state: ZzimFolderSelectorBottomSheetUiState,
    private val onClick: () -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        folderListTopItem(
            state,
            onClick,
            scope,
            composer,
            changed,
        )
    }
}
