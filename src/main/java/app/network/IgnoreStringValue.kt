/*
 * Do-nothing string listener that drops each value passed in and returns Unit.
 */
package app.network

class IgnoreStringValue : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) = Unit
}
