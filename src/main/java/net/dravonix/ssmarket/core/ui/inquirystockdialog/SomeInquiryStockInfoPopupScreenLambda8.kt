/*
 * Holds every argument of one SomeInquiryStockInfoPopupScreen call, plus its changed and default
 * flags. When invoked, it passes them all to recomposeSomeInquiryStockInfoPopupScreen.
 */
package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.runtime.Composer

// Hands the arguments of SomeInquiryStockInfoPopupScreen on to the screen file when invoked with a composer.
class SomeInquiryStockInfoPopupScreenLambda8(
    val onClose: Function0<Unit>,
    val showDoNotShowAgainCheckBox: Boolean,
    val showButton: Boolean,
    val checked: Boolean,
    val onCheckedChange: Function0<Unit>,
    val onButtonClick: Function0<Unit>,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Uses the composer and force value given at invoke time, together with the stored
        // arguments, in their original order.
        return recomposeSomeInquiryStockInfoPopupScreen(
            this.onClose,
            this.showDoNotShowAgainCheckBox,
            this.showButton,
            this.checked,
            this.onCheckedChange,
            this.onButtonClick,
            this.changed,
            this.default,
            composer,
            force
        )
    }
}
