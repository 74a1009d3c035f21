/*
 * Holds fifteen values fixed at construction and, when called with a Composer and an Int, passes
 * them unchanged to `btnFilledSmall06_bdlBdDU$lambda$1`, followed by that composer and Int,
 * returning that function's result.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Implementing Function2<Composer, Int, Any?> lets an instance go wherever such a two-argument
 * function is expected. Every property is a val, so repeated calls reuse the same arguments.
 */
class ButtonSmallLambda50(
    val text: String,
    val onClick: () -> Unit,
    val modifier: Modifier,
    val leadingIconRes: Int?,
    val trailingIconRes: Int?,
    val enabled: Boolean,
    val loading: Boolean,
    val pressed: Boolean,
    val containerColor: Color?,
    val contentColor: Int,
    val disabledContentColor: Int,
    val interactionSource: MutableInteractionSource,
    val contentToken: Int,
    val loadingToken: Int,
    val propsToken: Int,
) : Function2<Composer, Int, Any?> {
    /**
     * Argument order must match the target's parameters. Several are plain Ints, such as
     * contentColor and disabledContentColor, so swapping them still compiles but passes wrong
     * values. The declared Any return narrows the interface's Any?.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any =
        `btnFilledSmall06_bdlBdDU$lambda$1`(
            text,
            onClick,
            modifier,
            leadingIconRes,
            trailingIconRes,
            enabled,
            loading,
            pressed,
            containerColor,
            contentColor,
            disabledContentColor,
            interactionSource,
            contentToken,
            loadingToken,
            propsToken,
            composer,
            changed,
        )
}
