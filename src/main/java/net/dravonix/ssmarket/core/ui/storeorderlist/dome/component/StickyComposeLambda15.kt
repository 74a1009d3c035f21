/*
 * Captures seventeen values, from count through defaults, and on each invoke passes them
 * unchanged, followed by the Composer and Int it receives, to StickyCompose$lambda$7. Its
 * (Composer, Int) -> Unit shape is the one the Compose runtime uses for composable lambdas, so it
 * can be called repeatedly with the same stored arguments.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState

class StickyComposeLambda15(
    private val count: Int,
    private val text: String?,
    private val checked: Boolean,
    private val tabType: DomeStoreOrderListUiState.TabType?,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val loading: Boolean,
    private val onClick: () -> Unit,
    private val onTabSelect: (Any?) -> Unit,
    private val onFilterClick: () -> Unit,
    private val onSortClick: () -> Unit,
    private val onCheckedChange: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Position is the only link to the callee's parameters: several Booleans and several
        // same-typed callbacks would still compile if swapped but would reach the wrong
        // parameters.
        return `StickyCompose$lambda$7`(
            count, text, checked, tabType, selected, enabled, visible, loading,
            onClick, onTabSelect, onFilterClick, onSortClick, onCheckedChange, onRefresh,
            changed, changed1, defaults,
            composer, force
        )
    }
}
