/*
 * Adapts a folder click into a plain (FolderUiModel) -> Unit value that forwards the clicked model
 * unchanged to the activity's onFolderClick.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import net.dravonix.ssmarket.feature.some.zzim.list.presentation.uimodel.FolderUiModel

/** 폴더 클릭 함수 */
internal class FolderClickFunction(private val activity: SomeZzimListActivity) :
    (FolderUiModel) -> Unit {

    override fun invoke(model: FolderUiModel) {
        activity.onFolderClick(model)
    }
}
