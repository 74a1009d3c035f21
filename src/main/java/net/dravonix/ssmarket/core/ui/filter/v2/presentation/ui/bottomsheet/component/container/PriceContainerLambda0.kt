package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component.container

import androidx.compose.runtime.Composer

// Restarts the recompose scope with the captured changed flags.
class PriceContainerLambda0(
    val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards the flags captured at creation along with the ones supplied on restart.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        restartPriceContainerPreview(changed, composer, changedFlags)
    }
}
