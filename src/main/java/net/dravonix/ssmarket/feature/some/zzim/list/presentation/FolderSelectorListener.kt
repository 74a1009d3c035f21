/*
 * Forwards the folder selector bottom sheet's result to the activity, passing the List<Long>
 * unchanged to moveItemsToFolder.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment

class FolderSelectorListener(
    private val activity: SomeZzimListActivity
) : ZzimFolderSelectorBottomSheetFragment.ZzimFolderSelectorBottomSheetFragmentListener() {
    override fun onUpdateResult(list: List<Long>) {
        activity.moveItemsToFolder(list)
    }
}
