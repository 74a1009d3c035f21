/*
 * Callback for a FilterOption that ignores the chosen option entirely.
 */
package app.network

class OrderNoOpHandler : (FilterOption) -> Unit {
    override fun invoke(option: FilterOption) = Unit
}
