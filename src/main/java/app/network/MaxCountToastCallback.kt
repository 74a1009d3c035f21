/*
 * Add callback that reacts only to the maximum-count case, with a toast; every other outcome keeps
 * the base class behaviour.
 */
package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.size.DomeUploadSizeBottomSheetViewModel

class MaxCountToastCallback : DomeUploadSizeBottomSheetViewModel.SizeAddCallback() {

    override fun onMaxCountExceeded() {
        ToastUtil.showToast(R.string.toast_dome_upload_size_max_count_limited)
    }
}
