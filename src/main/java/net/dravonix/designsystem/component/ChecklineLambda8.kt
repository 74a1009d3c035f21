/*
 * Stores the checkline arguments, this time with a text label, and passes them unchanged to
 * checklineRestart8 whenever invoked with a Composer and Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ChecklineLambda8(
    private val enabled: Boolean,
    private val text: String,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val readOnly: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Text sits second, between enabled and modifier, matching the captured field order.
        checklineRestart8(
            enabled, text, modifier, checked, readOnly,
            onClick, changed, defaultMask, p1, p2
        )
    }
}
