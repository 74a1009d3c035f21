/*
 * Invoked inside an AnimatedVisibilityScope, it passes its stored text and visible flag, with that
 * scope, composer and flags, to animatedLabelWithFlag.
 */
package net.dravonix.designsystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class DropdownLambda3(
    private val text: String,
    private val visible: Boolean,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        flags: Int
    ) {
        animatedLabelWithFlag(text, visible, scope, composer, flags)
    }
}
