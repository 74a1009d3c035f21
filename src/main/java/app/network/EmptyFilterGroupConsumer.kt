/*
 * Accepts a FilterGroup and does nothing with it.
 */
package app.network

class EmptyFilterGroupConsumer : Function1<FilterGroup, Unit> {
    override fun invoke(p1: FilterGroup) {
    }
}
