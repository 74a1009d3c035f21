/*
 * Draws one folder row of the lazy list. The folder at the index supplies every display field of
 * FolderSelectorCompose, and its onClick handler calls onFolderSelect with that folder.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component.FolderSelectorCompose
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

class ZzimFolderSelectorBottomSheetScreenZzimFolderSelectorBottomSheetScreenLambdaInlinedItemsIndexedDefaultClosure8x0x0x3(
    private val items: List<SelectorFolderUiModel>,
    private val onFolderSelect: (SelectorFolderUiModel) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val folder: SelectorFolderUiModel = items[index]
        // isSaved receives the folder's isAddPossible value. The click handler is remembered with
        // onFolderSelect and folder as keys, so one FolderSelectClick is reused across
        // recompositions while both stay unchanged, and a new one is built when either changes.
        FolderSelectorCompose(
            imageUrl = folder.imageUrl,
            folderName = folder.name,
            goodsCount = folder.goodsCount,
            isDefaultFolder = folder.isDefault,
            isSaved = folder.isAddPossible,
            isShared = folder.isShared,
            isSelected = folder.isSelected,
            isEnabled = folder.isEnabled,
            onClick = remember(onFolderSelect, folder) {
                FolderSelectClick(
                    onFolderSelect = onFolderSelect,
                    folder = folder,
                )
            },
        )
    }
}
