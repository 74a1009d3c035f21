package app.network

/**
 * Role: Matches groups with the same id as the given group.
 */
class SameKeyPredicate(private val group: FilterGroup) : (FilterGroup) -> Boolean {
    override fun invoke(other: FilterGroup): Boolean {
        // Groups match on id alone; other fields may differ.
        return other.id == group.id
    }
}
