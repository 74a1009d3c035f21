package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.runtime.Composer

// Hands the captured changed flags on to the screen file when invoked with a composer.
class SomeInquiryStockInfoPopupScreenLambda1(val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * Passes the stored flags through unchanged; the force argument comes from the composer call.
     */
    override fun invoke(composer: Composer, force: Int) {
        return recomposeLambda1(
            this.changed,
            composer,
            force
        )
    }
}
