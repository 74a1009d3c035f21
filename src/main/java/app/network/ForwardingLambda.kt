/*
 * Binds one fixed filter so each chosen option reaches the two-argument event handler.
 */
package app.network

class ForwardingLambda(private val onEvent: (FilterItems, FilterOption) -> Unit, private val filter: FilterItems) : (FilterOption) -> Unit {
    override fun invoke(it: FilterOption) = onEvent(filter, it)
}
