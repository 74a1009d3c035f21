/*
 * Holds text, modifier, click callback, changed and defaults. buttonLambda0 receives modifier
 * before onClick, which matches the field order here, followed by the composer and int from each
 * call.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ErrorCaseLambda30(
    private val text: String,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    public override fun invoke(
        p0: Composer?,
        p1: Int,
    ) {
        buttonLambda0(text, modifier, onClick, changed, defaults, p0, p1)
    }
}
