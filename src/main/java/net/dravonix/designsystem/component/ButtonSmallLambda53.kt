/*
 * Stores fifteen constructor values and, on each call with a Composer and an Int, forwards them
 * all in declaration order to `btnTextSmall05_bdlBdDU$lambda$1`, then composer and changed,
 * yielding that function's result.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Acts as a Function2<Composer, Int, Any?>. Because every field is a val, one instance always
 * supplies the same text, flags, colors and tokens.
 */
class ButtonSmallLambda53(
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
     * Any change to the target's parameter list must be mirrored here. enabled, loading and
     * pressed are adjacent Booleans, so a misordering compiles but swaps their meaning. The return
     * is passed straight through.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any =
        `btnTextSmall05_bdlBdDU$lambda$1`(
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
