/*
 * Keeps fifteen button arguments in read-only fields and, when invoked with a Composer and an Int,
 * passes everything to btnTextRoundSmall04_bdlBdDU_lambda1.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Constructor order of the fields mirrors the argument order of the call in invoke, which relies
 * on it.
 */
class ButtonRoundSmallLambda60(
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
     * Throws if p1 is not a Composer or p2 not an Int, including null; otherwise returns whatever
     * the target returns.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? = btnTextRoundSmall04_bdlBdDU_lambda1(text, onClick, modifier, leadingIcon, trailingIcon, enabled, loading, selected, radius, paddingValues, iconSize, interactionSource, `$changed`, `$changed1`, `$default`, p1 as Composer, p2 as Int)
}
