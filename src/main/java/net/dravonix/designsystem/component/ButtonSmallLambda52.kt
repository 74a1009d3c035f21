/*
 * Captures fifteen values and, whenever invoked with a Composer and an Int, hands them unchanged
 * to `btnFilledTonalSmall03_bdlBdDU$lambda$1`, followed by those two call arguments, returning
 * whatever that function returns.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * All properties are read-only and set once in the constructor, so each invocation passes
 * identical values. Only composer and changed vary between calls.
 */
class ButtonSmallLambda52(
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
     * Order follows the constructor exactly, then composer and changed. Nullable fields such as
     * leadingIconRes, trailingIconRes and containerColor are forwarded as they are, null included,
     * with no default substituted here.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any =
        `btnFilledTonalSmall03_bdlBdDU$lambda$1`(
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
