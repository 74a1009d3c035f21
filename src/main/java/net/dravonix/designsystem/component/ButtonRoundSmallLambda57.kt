/*
 * Holds fifteen button arguments as a Function2 whose invoke forwards them, plus the Composer and
 * Int it receives, to btnTextRoundSmall07_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The fields keep their constructor order, which must match the parameter order of the forwarding
 * call below.
 */
class ButtonRoundSmallLambda57(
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
     * Both arguments are cast without checks, so a null or mistyped p1 or p2 fails here before the
     * target is called.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = btnTextRoundSmall07_bdlBdDU_lambda1(text, onClick, modifier, leadingIcon, trailingIcon, enabled, loading, selected, radius, paddingValues, iconSize, interactionSource, `$changed`, `$changed1`, `$default`, p1 as Composer, p2 as Int)
}
