/*
 * When the list dialog is dismissed, marks the popup as done in the fragment's toggle state and
 * hides the top button.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.ListDialog
import app.network.PopupState

class DomeHomeFragmentShowPopupCallback
    (private val fragment: DomeHomeFragment)
    : ListDialog.Listener() {
    override fun onDismiss() {
        fragment.toggleState().setState(PopupState.IS_DONE_SHOW_POPUP)
        fragment.hideTopButton()
    }
}
