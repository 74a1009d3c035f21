package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

// Composable content of the leading button of the String based text area.
class TextAreaButtonLambda12(
    val enabled: Boolean,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Hands the captured enabled flag and callback to the leading button content each time it
     * runs.
     */
    override fun invoke(composer: Composer, flags: Int) {
        return leadingButtonContent(enabled, onClick, composer, flags)
    }
}
