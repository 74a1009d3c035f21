/*
 * Wraps fifteen values and, when invoked with a Composer and an Int, delegates to
 * `btnFilledTonalSmall06_bdlBdDU$lambda$1` with those values in declaration order plus the two
 * call arguments, returning its result.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Fits any parameter typed Function2<Composer, Int, Any?>. It does no work of its own beyond
 * holding the captured values until a call arrives.
 */
class ButtonSmallLambda54(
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
     * composer and changed always go last, after the fifteen fields. contentColor and
     * disabledContentColor are Ints while containerColor is a nullable Color, so the types alone
     * do not guard the order of the two Ints.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any =
        `btnFilledTonalSmall06_bdlBdDU$lambda$1`(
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
