/*
 * Accepts a FilterOption and does nothing with it.
 */
package app.network

class EmptyFilterOptionConsumer : Function1<FilterOption, Unit> {
    override fun invoke(p1: FilterOption) {
    }
}
