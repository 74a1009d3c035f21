package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.TextFieldValue

// Composable content of the action button of the TextFieldValue based text area.
class TextAreaButtonLambda6(
    val type: TextAreaActionButtonType,
    val value: TextFieldValue,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Passes the whole TextFieldValue, not just its text, so the action button content receives
     * the value as captured at composition.
     */
    override fun invoke(composer: Composer, flags: Int) {
        return actionButtonContentForValue(type, value, onClick, composer, flags)
    }
}
