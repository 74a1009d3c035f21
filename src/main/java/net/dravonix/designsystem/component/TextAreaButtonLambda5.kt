package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

// Composable content of the leading button of the TextFieldValue based text area.
class TextAreaButtonLambda5(
    val enabled: Boolean,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Passes the captured enabled flag and callback to the leading button content on every
     * invocation, with no state of its own.
     */
    override fun invoke(composer: Composer, flags: Int) {
        return leadingButtonContentForValue(enabled, onClick, composer, flags)
    }
}
