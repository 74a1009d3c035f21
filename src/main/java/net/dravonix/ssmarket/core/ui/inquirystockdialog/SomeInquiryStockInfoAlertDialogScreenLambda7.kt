/*
 * Holds every argument of SomeInquiryStockInfoAlertDialogScreen, so the screen can be called again
 * with the same callbacks, visibility flags and checked value.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SomeInquiryStockInfoAlertDialogScreenLambda7(
    private val onCloseClick: () -> Unit,
    private val showDoNotShowAgainCheckBox: Boolean,
    private val showButton: Boolean,
    private val isChecked: Boolean,
    private val onCheckedChange: () -> Unit,
    private val onButtonClick: () -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // Only changed gets bit 1 set through updateChangedFlags; changed1 passes unchanged, and
        // the incoming Int is ignored.
        SomeInquiryStockInfoAlertDialogScreen(onCloseClick, showDoNotShowAgainCheckBox, showButton, isChecked, onCheckedChange, onButtonClick, p1, updateChangedFlags(changed or 1), changed1)
    }
}
