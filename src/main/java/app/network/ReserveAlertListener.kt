/*
 * Common alert listener whose right button calls DomeUploadLauncher.launch only when canReserve is
 * true, otherwise the click does nothing here.
 */
package app.network

import androidx.fragment.app.FragmentActivity
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class ReserveAlertListener(private val canReserve: Boolean, private val activity: FragmentActivity) :
    CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        if (canReserve) {
            DomeUploadLauncher.launch(activity)
        }
    }

}
