package app.network

/**
 * Role: Matches items whose id equals the id of the default date range.
 */
class MatchesConstantPredicate : (FilterItem) -> Boolean {
    override fun invoke(item: FilterItem): Boolean {
        // The default range is looked up again on every call.
        return item.id == OutfitRepository.DateRange.defaultRange().id
    }
}
