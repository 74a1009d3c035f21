package net.dravonix.ssmarket.core.ui.inquirystockdialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Hands the captured arguments on to the screen file when invoked with a composer.
class SomeInquiryStockInfoPopupScreenLambda2(
    val resourceId: Int,
    val text: String,
    val size: Float,
    val modifier: Modifier,
    val changed: Int,
    val default: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards all six captured values in constructor order, followed by the composer and force
     * argument, so their order must match recomposeLambda2.
     */
    override fun invoke(composer: Composer, force: Int) {
        return recomposeLambda2(
            this.resourceId,
            this.text,
            this.size,
            this.modifier,
            this.changed,
            this.default,
            composer,
            force
        )
    }
}
