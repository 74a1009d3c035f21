/*
 * Callback that accepts a list of any items and ignores it.
 */
package app.network

class ListNoOpHandler : (List<Any?>) -> Unit {
    override fun invoke(items: List<Any?>) = Unit
}
