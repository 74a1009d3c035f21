/*
 * Holds the label, state flags, color, click handler and flag Ints of one fixedTabItemRestart
 * call, and runs that call again with each composer it is given.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda11(
    private val label: String,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val color: Long,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultMask: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The caller supplies only composer and changedRevision; every other argument, including
     * changed and defaultMask, is the captured value.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        fixedTabItemRestart(
            label = label,
            selected = selected,
            enabled = enabled,
            modifier = modifier,
            color = color,
            onClick = onClick,
            changed = changed,
            defaultMask = defaultMask,
            composer = composer,
            changedRevision = changedRevision,
        )
}
