/*
 * Stores fifteen button arguments and exposes them as a Function2; invoking it forwards them with
 * the supplied Composer and Int to btnOutlineBgRoundSmall04_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Each property is fixed at construction, so one instance always drives the target with the same
 * argument values.
 */
class ButtonRoundSmallLambda6(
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
     * The two parameters are typed Any? but cast unchecked to Composer and Int; a null or
     * mismatched argument throws before forwarding.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = btnOutlineBgRoundSmall04_bdlBdDU_lambda1(text, onClick, modifier, leadingIcon, trailingIcon, enabled, loading, selected, radius, paddingValues, iconSize, interactionSource, `$changed`, `$changed1`, `$default`, p1 as Composer, p2 as Int)
}
