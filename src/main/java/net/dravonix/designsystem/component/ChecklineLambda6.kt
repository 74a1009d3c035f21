/*
 * Stores one set of checkline arguments, including a selected flag, and calls checklineRestart6
 * with them each time it is invoked with a Composer and Int.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ChecklineLambda6(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val readOnly: Boolean,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Order must match checklineRestart6: the six captured values, changed, defaultMask, then
        // the two call-time arguments.
        checklineRestart6(
            enabled,
            modifier,
            checked,
            readOnly,
            selected,
            onClick,
            changed,
            defaultMask,
            p1,
            p2
        )
    }
}
