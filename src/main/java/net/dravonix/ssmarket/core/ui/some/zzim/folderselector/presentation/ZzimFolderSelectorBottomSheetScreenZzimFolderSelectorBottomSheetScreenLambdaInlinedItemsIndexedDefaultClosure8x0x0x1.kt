/*
 * Key function for an indexed lazy list: it looks up the folder at the index and returns whatever
 * the captured key function gives for that index and folder.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

class ZzimFolderSelectorBottomSheetScreenZzimFolderSelectorBottomSheetScreenLambdaInlinedItemsIndexedDefaultClosure8x0x0x1(
    private val key: (Int, SelectorFolderUiModel) -> Any,
    private val items: List<SelectorFolderUiModel>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
