/*
 * Accepts a field key and a value, and ignores both.
 */
package app.network

internal class NoOpKeyValueConsumer : (CreditField, String) -> Unit {
    override fun invoke(key: CreditField, value: String) = Unit
}
