/*
 * Forwards the dialog's right-button press to the request's loader listener, dispatching the
 * stored position as an Int.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class AlertConfirmListener(
    private val myLiveData: KeyedRequest,
    private val position: Long
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        myLiveData.suspendLoader.listener.dispatch(position.toInt())
    }
}
