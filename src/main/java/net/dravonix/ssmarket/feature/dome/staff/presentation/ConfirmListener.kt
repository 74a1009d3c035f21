package net.dravonix.ssmarket.feature.dome.staff.presentation

import app.network.StaffListResponse
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

/**
 * Right button of the staff dialog of item type 2 (see DomeStaffListActivity.showAlert): the change
 * for [item] goes through DomeStaffListActivity.confirmStaffAction, as ConfirmDialogListener sends
 * it for type 1. The status value it would send is one of the app's hidden strings, and this project holds
 * no table to read it from, so the click stops here, saying so.
 */
class ConfirmListener internal constructor(
    private val activity: DomeStaffListActivity,
    private val item: StaffListResponse.StaffItem
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        throw UnsupportedOperationException(
            "staff action for ${item.srIdx}: its status value is a hidden string and no table is held"
        )
    }
}
