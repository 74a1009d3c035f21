/*
 * String callback that discards each value passed in and does nothing.
 */
package app.network

class NoOpStringHandler2 : Function1<String, Unit> {
    override fun invoke(value: String) = Unit
}
