package net.dravonix.ssmarket.feature.some.zzim.list.presentation

/** 폴더 관리 화면 이동 함수 */
internal class FolderManagementFunction(private val activity: SomeZzimListActivity) : () -> Unit {

    /**
     * Forwards the folder-management action to the activity.
     */
    override fun invoke() {
        activity.goToFolderManagement()
    }
}
