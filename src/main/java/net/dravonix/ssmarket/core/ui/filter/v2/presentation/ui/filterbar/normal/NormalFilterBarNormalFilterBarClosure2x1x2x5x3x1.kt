/*
 * Holds a tab-group click callback and one group; invoking it passes that stored group to the
 * callback and does nothing else.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.normal

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup

internal class NormalFilterBarNormalFilterBarClosure2x1x2x5x3x1(
    private val onClickTabGroup: (group: TabGroup) -> Unit,
    private val tabGroup: TabGroup,
) : () -> Unit {
    override fun invoke() {
        onClickTabGroup.invoke(tabGroup)
    }
}
