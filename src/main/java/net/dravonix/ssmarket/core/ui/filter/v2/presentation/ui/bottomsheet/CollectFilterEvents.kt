/*
 * Suspends while collecting the view model's events; only dismiss events act, handing both
 * payloads to the apply listener before the sheet closes.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet

@Suppress("UNCHECKED_CAST")
internal suspend fun FilterBottomSheetFragmentV2.collectFilterEvents() {
    vm.eventFlow.collect { event ->
        when (event.type) {
            "EVENT_DISMISS" -> {
                // Both payloads of a dismiss event are non-null lists
                onFilterApplyListener.onApply(
                    event.data as List<Nothing>, event.extraData as List<Nothing>
                )
                // Does not throw if the fragment's state is already saved.
                dismissAllowingStateLoss()
            }
        }
    }
}
