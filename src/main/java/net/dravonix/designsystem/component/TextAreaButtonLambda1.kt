package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

// Composable content of the text area's action button.
class TextAreaButtonLambda1(
    val type: TextAreaActionButtonType,
    val text: String?,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * Forwards the captured values unchanged, so the button content always reflects the type, text
     * and callback given at creation.
     */
    override fun invoke(composer: Composer, flags: Int) {
        return actionButtonContent(type, text, onClick, composer, flags)
    }
}
