/*
 * Content-type function for the same indexed list. It returns null for every index, yet still
 * reads items[index], so an index outside the list throws.
 */
package net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation

import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel

class ZzimFolderSelectorBottomSheetScreenZzimFolderSelectorBottomSheetScreenLambdaInlinedItemsIndexedDefaultClosure8x0x0x2(
    private val items: List<SelectorFolderUiModel>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
