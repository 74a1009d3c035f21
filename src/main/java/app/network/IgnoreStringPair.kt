/*
 * No-op handler that takes two strings and uses neither.
 */
package app.network

class IgnoreStringPair : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {}
}
