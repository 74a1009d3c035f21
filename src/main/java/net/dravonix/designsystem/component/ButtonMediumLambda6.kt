/*
 * Keeps fifteen button arguments fixed at construction and hands them to
 * btnFilledMedium05Recompose whenever it is invoked. Because every field is a val, each invocation
 * replays the identical argument set.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// btnFilledMedium05의 재구성 람다를 호출하는 Function2 래퍼.
class ButtonMediumLambda6(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val startIcon: Int?,
    val endIcon: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val fullWidth: Boolean,
    val color: Color?,
    val height: Int,
    val cornerRadius: Int,
    val interactionSource: MutableInteractionSource,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * changed, changed1 and defaultFlags pass through untouched alongside the other stored values.
     * Only the composer and changedFlags supplied by the caller are new, and the target's return
     * value comes back as is.
     */
    override fun invoke(composer: Composer, changedFlags: Int): Any? {
        return btnFilledMedium05Recompose(text, onClick, modifier, startIcon, endIcon, enabled, loading, fullWidth, color, height, cornerRadius, interactionSource, changed, changed1, defaultFlags, composer, changedFlags)
    }
}
