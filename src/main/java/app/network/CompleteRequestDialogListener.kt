/*
 * When the dialog's right button is pressed, this listener asks the fragment's detail view model
 * to set REQUEST_COMPLETE, with a long taken from the fragment's dispatch call.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class CompleteRequestDialogListener internal constructor(
    private val fragment: DomeOrderDetailFragment
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
   override fun onRightButtonClicked() {
        val model = fragment.detailViewModel()
        // Four keys are drawn in order, and dispatch receives them as second, fourth, third, then
        // first.
        val first = DispatchKeys.nextKey()
        val second = DispatchKeys.nextKey()
        val third = DispatchKeys.nextKey()
        // the long argument is resolved through the fragment's static dispatcher
        model.changeStatus(
            PackStatus.REQUEST_COMPLETE,
            DomeOrderDetailFragment.dispatch(
                second, 1374889905, -1374889898, arrayOf<Any?>(fragment),
                DispatchKeys.nextKey(), third, first
            ) as Long
        )
    }
}
