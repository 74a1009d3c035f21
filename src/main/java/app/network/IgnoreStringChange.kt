/*
 * String callback that discards every value it receives and returns Unit.
 */
package app.network

class IgnoreStringChange : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) = Unit
}
