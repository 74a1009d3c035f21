/*
 * Calls StepTitle again with its stored arguments. The stored Float is wrapped back into a Dp, and
 * changed1 gets bit 1 set through updateChangedFlags, while changed2 passes through unchanged. The
 * incoming Int is ignored.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class SomeInquiryStockInfoAlertDialogScreenLambda1(
    private val changed: Int,
    private val text: String,
    private val value: Float,
    private val modifier: Modifier,
    private val changed1: Int,
    private val changed2: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(p1: Composer, p2: Int) {
        // The property named changed is passed as StepTitle's first argument, not as a flag.
        StepTitle(changed, text, Dp(value), modifier, p1, updateChangedFlags(changed1 or 1), changed2)
    }
}
