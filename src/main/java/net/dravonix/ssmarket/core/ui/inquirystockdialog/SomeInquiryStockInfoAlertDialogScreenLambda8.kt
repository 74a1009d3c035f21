/*
 * Calls Preview again with the given Composer and the stored changed flags with bit 1 set, passed
 * through updateChangedFlags; the Int argument is ignored.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SomeInquiryStockInfoAlertDialogScreenLambda8(
    private val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        Preview(p1, updateChangedFlags(changed or 1))
    }
}
