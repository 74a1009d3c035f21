/*
 * Holds the label arguments for animatedLabel so it can run as content that takes an
 * AnimatedVisibilityScope, a Composer and an Int.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class TextFieldDecorationBoxLambda1(
    private val baseOffset: Float,
    private val label: String,
    private val colors: TextFieldColors,
    private val enabled: Boolean,
    private val content: (Composer, Int) -> Unit,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // The scope received at call time is passed after the captured content lambda, matching
        // animatedLabel's parameter order.
        animatedLabel(baseOffset, label, colors, enabled, content, animatedVisibilityScope, composer, changed)
    }
}
