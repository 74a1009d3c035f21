/*
 * Maps a FilterGroup to its type; FilterLazyListContent uses this for item keys.
 */
package app.network

class GroupTypeExtractor : Function1<FilterGroup, FilterType> {
    override fun invoke(group: FilterGroup): FilterType {
        return group.type
    }
}
