package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection

import app.network.OptionGroup

/**
 * The video-ad option selection's state: the shoots left, the goods handed over with their options
 * (one to choose per goods) and whether the shoot requirements are checked. Written from its callers
 * (the view model seeds the first two from its saved state).
 */
data class VideoAdOptionSelectionState(
    val availableCount: Int = 0,
    val selectedItems: List<OptionGroup> = emptyList(),
    val requirementsChecked: Boolean = false,
) {
    /** Every goods has its option chosen and the requirements are checked. */
    val isRequestable: Boolean
        get() = selectedItems.isNotEmpty() && requirementsChecked &&
            selectedItems.all { group -> group.items.any { it.selected } }
}
