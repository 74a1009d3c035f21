/*
 * Bundles a fixed set of button arguments into a two-argument function object, so a later call
 * supplying a Composer and an Int reaches btnFilledTonalRoundSmall01_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Every field is read-only and set once at construction, so each invocation passes the same
 * fifteen values.
 */
class ButtonRoundSmallLambda56(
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
     * Casts p1 to Composer and p2 to Int, throwing if either is null or another type, then returns
     * the callee's result unchanged.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = btnFilledTonalRoundSmall01_bdlBdDU_lambda1(text, onClick, modifier, leadingIcon, trailingIcon, enabled, loading, selected, radius, paddingValues, iconSize, interactionSource, `$changed`, `$changed1`, `$default`, p1 as Composer, p2 as Int)
}
