/*
 * Wraps a stored changed-flags value as a (Composer, Int) callback that forwards it, with both
 * arguments, to DrawColoredShadowPreviewRestart.
 */
package net.dravonix.ssmarket.core.ui.compose.component.border

import androidx.compose.runtime.Composer

/**
 * Recomposition callback of the colored shadow preview.
 */
class CommonComposeBorderLambda4(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DrawColoredShadowPreviewRestart(changed, composer, force)
    }
}
