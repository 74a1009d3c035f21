/*
 * Captures every argument btnTextSmall02Body needs. Invoking it with a Composer and an Int replays
 * the fifteen captured values, with those two appended at the end, and nothing changes between
 * calls.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Recomposition callback that re-runs the button body with the captured arguments. */
class ButtonSmallKtExternalSyntheticLambda26(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val leadingIcon: Int?,
    val trailingIcon: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val color: Color?,
    val width: Int,
    val height: Int,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
) : Function2<Composer, Int, Any?> {

    /**
     * Only the two call parameters differ per invocation. The captured fields are vals, so the
     * body always sees the values given at construction, and its return value is handed back
     * untouched.
     */
    override fun invoke(composer: Composer, flags: Int): Any? {
        // Order must mirror the constructor. Several neighbouring parameters are plain Int (width,
        // height, changed, changed1, defaults), so the compiler cannot catch an accidental swap
        // among them.
        return btnTextSmall02Body(
            this.text,
            this.onClick,
            this.modifier,
            this.leadingIcon,
            this.trailingIcon,
            this.enabled,
            this.loading,
            this.selected,
            this.color,
            this.width,
            this.height,
            this.interactionSource,
            this.changed,
            this.changed1,
            this.defaults,
            composer,
            flags
        )
    }
}
