/*
 * Callback for a list of any element type that does nothing with it.
 */
package app.network

class ListIgnoreAction : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
    }
}
