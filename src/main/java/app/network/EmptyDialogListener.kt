/*
 * Dialog listener whose right-button handler returns without doing anything.
 */
package app.network

import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment

class EmptyDialogListener internal constructor() : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() = Unit
}
