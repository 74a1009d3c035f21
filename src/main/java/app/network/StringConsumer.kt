/*
 * Wraps a String callback as a function object that forwards each call unchanged.
 */
package app.network

class StringConsumer(private val callback: (String) -> Unit) : (String) -> Unit {
    override operator fun invoke(arg: String) = callback(arg)
}
