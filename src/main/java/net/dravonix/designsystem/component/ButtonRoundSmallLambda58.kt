/*
 * Captures fifteen button arguments once and replays them on each invoke, appending the caller's
 * Composer and Int, into btnFilledTonalRoundSmall04_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Because all properties are immutable, repeated invocations of one instance always forward
 * identical captured values.
 */
class ButtonRoundSmallLambda58(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val leadingIcon: Int?,
    val trailingIcon: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val selected: Boolean,
    val radius: Color,
    val paddingValues: Int,
    val iconSize: Int,
    val interactionSource: MutableInteractionSource?,
    val `$changed`: Int,
    val `$changed1`: Int,
    val `$default`: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer and p2 an Int, or the cast throws. The callee's return value is passed
     * back as Any?.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = btnFilledTonalRoundSmall04_bdlBdDU_lambda1(text, onClick, modifier, leadingIcon, trailingIcon, enabled, loading, selected, radius, paddingValues, iconSize, interactionSource, `$changed`, `$changed1`, `$default`, p1 as Composer, p2 as Int)
}
