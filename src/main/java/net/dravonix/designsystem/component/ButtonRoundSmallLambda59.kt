/*
 * Wraps fifteen stored button arguments in a Function2 whose invoke hands them, together with a
 * Composer and an Int, to btnOutlineRoundSmall04_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Fields are declared in the same order the forwarding call consumes them, so reordering either
 * side shifts values.
 */
class ButtonRoundSmallLambda59(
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
     * Casts p1 to Composer and p2 to Int; either cast throws on null or a wrong type, and the
     * result is returned unchanged.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = btnOutlineRoundSmall04_bdlBdDU_lambda1(text, onClick, modifier, leadingIcon, trailingIcon, enabled, loading, selected, radius, paddingValues, iconSize, interactionSource, `$changed`, `$changed1`, `$default`, p1 as Composer, p2 as Int)
}
