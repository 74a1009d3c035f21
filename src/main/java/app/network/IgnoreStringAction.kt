/*
 * No-op handler that accepts a string and discards it.
 */
package app.network

class IgnoreStringAction : (String) -> Unit {
    override fun invoke(value: String) {}
}
