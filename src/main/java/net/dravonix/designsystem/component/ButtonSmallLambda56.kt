/*
 * Retains fifteen values and, on each call with a Composer and an Int, passes them unchanged in
 * declaration order to `btnFilledTonalSmall01_bdlBdDU$lambda$1`, followed by composer and changed,
 * returning what it returns.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Implements Function2<Composer, Int, Any?>. All fields are vals, so the forwarded arguments stay
 * the same for the lifetime of the instance.
 */
class ButtonSmallLambda56(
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
     * The interactionSource object is handed over as is, not recreated per call, so the target
     * sees the same source each time. The declared Any return narrows the interface's Any?.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any =
        `btnFilledTonalSmall01_bdlBdDU$lambda$1`(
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
