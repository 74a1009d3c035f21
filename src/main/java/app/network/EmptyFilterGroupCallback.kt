/*
 * Takes a FilterGroup and does nothing with it, simply returning Unit.
 */
package app.network

class EmptyFilterGroupCallback : Function1<FilterGroup, Unit> {
    override fun invoke(group: FilterGroup) = Unit
}
