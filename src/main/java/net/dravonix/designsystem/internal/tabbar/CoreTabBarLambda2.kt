/*
 * Keeps every argument of one tabItemRestart call and issues that call again each time it runs as
 * a (Composer?, Int) -> Unit.
 */
package net.dravonix.designsystem.internal.tabbar

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CoreTabBarLambda2(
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
     * Only composer and changedRevision vary per call; the eight other arguments are fixed at
     * construction.
     */
    override fun invoke(composer: Composer?, changedRevision: Int) =
        tabItemRestart(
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
