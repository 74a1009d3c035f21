/*
 * Dialog listener whose right button copies a cleaned tracking number from a deposit payload to
 * the clipboard and confirms it in a toast.
 */
package app.network

import net.dravonix.ssmarket.R

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

// Copies the tracking number (digits and dots only) and shows a toast.
class CopyTrackingNumberListener internal constructor(
    private val depositPayload: DepositPayload,
    private val fragment: SomeOrderListSSDFragment,
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        // The regex drops every character that is not a digit or a dot, so "12-34.5 A" becomes
        // "1234.5".
        val copyText = depositPayload.payload().trackingNumber().replace(
            Regex("[^\\d.]"), ""
        )
        CommonUtils.copyToClipboard(fragment.requireActivity(), copyText)
        ToastUtil.show(
            AppUtils.formatString(
                R.string.loc_text_2901,
                copyText,
            ),
            true
        )
    }

}
