/*
 * Closes the bottom sheet dialog whenever its custom button is tapped, ignoring which position was
 * pressed.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import app.network.ActionBottomSheetDialog
import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

class BottomSheetClickListener internal constructor() : CommonBottomSheetDialogFragment.BottomSheetListener() {
    override fun bottomCustomButtonClicked(dialog: ActionBottomSheetDialog, position: Int) {
        // Allowing state loss lets the dismissal go through even after the host's state is saved.
        dialog.dismissAllowingStateLoss()
    }
}
