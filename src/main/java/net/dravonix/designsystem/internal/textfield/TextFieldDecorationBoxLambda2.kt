/*
 * Holds the placeholder arguments for animatedPlaceholder, to be run with an
 * AnimatedVisibilityScope, a Composer and an Int.
 */
package net.dravonix.designsystem.internal.textfield

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer

internal class TextFieldDecorationBoxLambda2(
    private val baseOffset: Float,
    private val visible: Boolean,
    private val state: DravonixTextFieldState,
    private val text: String,
    private val colors: TextFieldColors,
    private val singleLine: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // visible is captured at construction, so each call uses the value from when this object
        // was built, not a newer one.
        animatedPlaceholder(baseOffset, visible, state, text, colors, singleLine, minLines, maxLines, animatedVisibilityScope, composer, changed)
    }
}
