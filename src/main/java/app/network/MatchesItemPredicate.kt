package app.network

/**
 * Role: Matches items whose id equals the option's id.
 */
class MatchesItemPredicate(private val option: FilterOption) : (FilterItem) -> Boolean {
    override fun invoke(item: FilterItem): Boolean {
        // Matches on id alone, so items with equal ids count as the same.
        return item.id == option.id
    }
}
