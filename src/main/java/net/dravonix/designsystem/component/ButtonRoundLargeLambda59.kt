/*
 * Keeps every argument for btnFilledTonalRoundLarge06RecomposeLambda in immutable fields, so the
 * whole call can be held and passed around as one (Composer, Int) -> Unit value. Each invoke
 * repeats the call with the same stored values.
 */
package net.dravonix.designsystem.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Restart lambda that re-invokes btnFilledTonalRoundLarge06 with its captured arguments.
class ButtonRoundLargeLambda59(
    @JvmField val text: String,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val modifier: Modifier,
    @JvmField val leftIcon: Int?,
    @JvmField val rightIcon: Int?,
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val thirdFlag: Boolean,
    @JvmField val color: Color?,
    @JvmField val firstValue: Int,
    @JvmField val secondValue: Int,
    @JvmField val interactionSource: MutableInteractionSource?,
    @JvmField val changedFlags: Int,
    @JvmField val changedFlags1: Int,
    @JvmField val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Only composer and changed come from the caller. The other fifteen arguments are read from
     * the fields set at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments must follow the target's parameter order exactly. Three Booleans and several
        // Int values sit next to each other, so a swap would still compile but feed the wrong
        // parameters.
        return btnFilledTonalRoundLarge06RecomposeLambda(text, onClick, modifier, leftIcon, rightIcon, firstFlag, secondFlag, thirdFlag,
                color, firstValue, secondValue, interactionSource, changedFlags, changedFlags1, defaultFlags, composer, changed)
    }
}
