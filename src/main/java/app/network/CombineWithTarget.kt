package app.network

/**
 * Role: Matches chips against the given option.
 */
class CombineWithTarget(private val item: FilterOption) : (FilterChip) -> Boolean {
    override fun invoke(chip: FilterChip): Boolean {
        // The cast throws if the option is not also a FilterItem.
        return FilterChipMatcher.matches(chip, item as FilterItem)
    }
}
