package net.dravonix.ssmarket.core.ui.compose.component.button

import x.sF

/**
 * Restart lambda that recomposes the button preview.
 */
class CommonComposeButtonLambda6(
    val changed: Int
) : (sF, Int) -> Unit {
    /**
     * Only the changed flags are captured because the preview takes no other arguments.
     */
    override fun invoke(composer: sF, force: Int) {
        recomposeButtonPreview(changed, composer, force)
    }
}
