/*
 * String callback that accepts any value, does nothing with it, and returns Unit.
 */
package app.network

class IgnoreStringSubmit : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) = Unit
}
