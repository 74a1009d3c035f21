/*
 * Holds the option groups and an available count, and derives selection facts from the groups on
 * every call rather than storing them. hasSelectedItem is false when no group has items.
 * withGroups returns a copy with only the groups replaced, keeping availableCount.
 */
package app.network

public data class OptionSelectionState(
    val groups: List<OptionGroup> = emptyList(),
    val availableCount: Int = 0
) {
    public fun hasSelectedItem(): Boolean {
        val all = mutableListOf<OptionItem>()
        for (group in groups) {
            all.addAll(group.items)
        }
        if (all.isEmpty()) return false
        return all.any { it.selected }
    }

    /**
     * Counts selected items across all groups and ignores availableCount. With no groups the result
     * is 0.
     */
    public val selectedCount: Int get() {
        var count = 0
        for (group in groups) {
            count += group.items.count { it.selected }
        }
        return count
    }

    public companion object {
        public fun withGroups(state: OptionSelectionState, groups: List<OptionGroup>): OptionSelectionState {
            return state.copy(groups = groups)
        }
    }
}
