package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.component.FolderSelectorCompose
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

/**
 * One folder row of the selector sheet: the folder's card (FolderSelectorCompose) with its fields,
 * a click selecting the folder (as the sheet's items closure passes them).
 */
@Composable
internal fun Folder(
    modifier: Modifier = Modifier,
    folder: SelectorFolderUiModel,
    onFolderClick: (SelectorFolderUiModel) -> Unit,
) {
    Box(modifier = modifier) {
        FolderSelectorCompose(
            imageUrl = folder.imageUrl,
            name = folder.name,
            goodsCount = folder.goodsCount,
            isDefault = folder.isDefault,
            isAddPossible = folder.isAddPossible,
            isShared = folder.isShared,
            isSelected = folder.isSelected,
            isEnabled = folder.isEnabled,
            onClick = { onFolderClick(folder) },
        )
    }
}
