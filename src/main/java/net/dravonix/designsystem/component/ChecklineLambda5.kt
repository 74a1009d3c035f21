/*
 * Holds the enabled, modifier, checked, readOnly and onClick values plus two Int masks, and
 * replays them into checklineRestart5 on each invocation.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class ChecklineLambda5(
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val checked: Boolean,
    private val readOnly: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Captured fields go first, followed by the Composer and Int received at call time.
        checklineRestart5(
            enabled, modifier, checked, readOnly, onClick,
            changed, defaultMask, p1, p2
        )
    }
}
