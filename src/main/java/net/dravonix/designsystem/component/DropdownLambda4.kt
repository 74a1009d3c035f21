/*
 * Passes its stored text, along with the AnimatedVisibilityScope, composer and flags it receives,
 * to animatedLabel each time it is invoked.
 */
package net.dravonix.designsystem.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class DropdownLambda4(
    private val text: String,
) : Function3<AnimatedVisibilityScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer?,
        flags: Int
    ) {
        animatedLabel(text, scope, composer, flags)
    }
}
