/*
 * Adapts the bottom sheet's apply listener to FilterDelegateImpl. On apply, it writes the sheet's
 * tab groups and chips into the delegate's state and then runs the onApplied callback. Create and
 * dismiss events are forwarded unchanged to their callbacks.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar

import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.TabGroup
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.model.bottomchip.BottomChip
import net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.FilterBottomSheetFragmentV2

class FilterDelegateImplShowFilterBottomSheetListenerClosure1x1(
    private val impl: FilterDelegateImpl,
    private val onApplied: () -> Unit,
    private val onCreate: () -> Unit,
    private val onDismiss: () -> Unit
) : FilterBottomSheetFragmentV2.OnFilterApplyListener() {

    override fun onApply(tabGroups: List<TabGroup>, bottomChips: List<BottomChip>) {
        with(impl) {
            // copy replaces only tabGroups and bottomChips, keeping every other state field. The
            // write happens before onApplied, so that callback already sees the new groups and
            // chips.
            _filterState.value = _filterState.value.copy(
                tabGroups = tabGroups,
                bottomChips = bottomChips
            )

            onApplied()
        }
    }

    override fun onCreate() {
        // Invokes the callback property, not this member function
        onCreate.invoke()
    }

    override fun onDismiss() {
        onDismiss.invoke()
    }
}
