/*
 * Dialog listener that ignores right-button clicks by returning Unit at once.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class NoopDialogListener internal constructor() : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() = Unit
}
