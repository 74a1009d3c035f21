/*
 * Keeps fifteen constructor values and, on each call with a Composer and an Int, forwards them in
 * declaration order to `btnFilledSmall02_bdlBdDU$lambda$1`, with composer and changed appended
 * last, giving back its result.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Used as a Function2<Composer, Int, Any?>. Nothing is computed or checked here, so the outcome of
 * a call rests entirely on the target function.
 */
class ButtonSmallLambda51(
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
     * The Int fields contentToken, loadingToken and propsToken sit next to each other and share
     * one type. Reordering them would compile unnoticed yet shift every value handed to the
     * target. The result is returned untouched.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ): Any =
        `btnFilledSmall02_bdlBdDU$lambda$1`(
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
