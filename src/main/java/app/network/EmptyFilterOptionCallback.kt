/*
 * Accepts a FilterOption and discards it without any side effect.
 */
package app.network

class EmptyFilterOptionCallback : Function1<FilterOption, Unit> {
    override fun invoke(option: FilterOption) = Unit
}
