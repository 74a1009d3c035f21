/*
 * String callback that ignores every value, for slots needing a listener.
 */
package app.network

class NoOpStringListenerC : (String) -> Unit {
    override fun invoke(value: String) {}
}
