/*
 * Wraps a folder-select callback and its folder as a no-argument click handler; invoke and select
 * both call the callback with the captured folder.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

class FolderSelectClick(
    private val onFolderSelect: (SelectorFolderUiModel) -> Unit,
    private val folder: SelectorFolderUiModel,
) : Function0<Unit> {
    override fun invoke() {
        return select()
    }
    
    public fun select() {
        onFolderSelect.invoke(folder)
    }
}
