/*
 * Accepts a FilterGroup and ignores it, returning Unit with no effect.
 */
package app.network

class ClosedFilterGroupCallback : Function1<FilterGroup, Unit> {
    override fun invoke(group: FilterGroup) = Unit
}
