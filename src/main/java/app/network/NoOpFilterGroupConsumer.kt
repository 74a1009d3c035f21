/*
 * Accepts a FilterGroup and ignores it.
 */
package app.network

class NoOpFilterGroupConsumer : Function1<FilterGroup, Unit> {
    override fun invoke(p1: FilterGroup) {
    }
}
