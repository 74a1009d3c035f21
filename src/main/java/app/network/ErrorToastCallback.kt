/*
 * Shows one toast for each rejection that the size view model reports through its add callback,
 * with one string resource for each case.
 */
package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel

class ErrorToastCallback : DomeUploadSizeBottomSheetViewModel.SizeAddCallback() {

    override fun onIllegalInput() {
        ToastUtil.showToast(R.string.toast_dome_upload_size_illegal_keyboard_input)
    }

    override fun onMaxLengthExceeded() {
        ToastUtil.showToast(R.string.toast_dome_upload_size_max_length_limited)
    }

    override fun onMaxCountExceeded() {
        ToastUtil.showToast(R.string.toast_dome_upload_size_max_count_limited)
    }

    /**
     * This is the only case that formats its message, inserting the rejected item's name into the
     * already-added string.
     */
    override fun onAlreadyAdded(item: ColorItem) {
        ToastUtil.show(AppUtils.formatString(R.string.toast_dome_upload_size_already_added, item.name)
        )
    }
}
