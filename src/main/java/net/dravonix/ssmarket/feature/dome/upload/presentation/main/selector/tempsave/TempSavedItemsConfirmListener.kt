package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.tempsave

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/**
 * 확인 버튼을 누르면 시트를 닫고 해당 아이템으로 onTransact를 호출하는 다이얼로그 리스너.
 */
class TempSavedItemsConfirmListener internal constructor(
    private val sheet: DomeUploadTempSavedItemsBottomSheet,
    private val id: Long,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // The sheet is closed first, then the selected id is handed to onTransact.
        sheet.dismissAllowingStateLoss()
        sheet.viewModel.onTransact(id)
    }
}
