/*
 * Callback for a FilterOption that does nothing with its argument.
 */
package app.network

class ObjectIgnoreAction : (FilterOption) -> Unit {
    override fun invoke(filterOption: FilterOption) {
    }
}
