/*
 * No-op string handler that ignores its input and always returns Unit.
 */
package app.network

class IgnoreStringInput : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") input: String) = Unit
}
