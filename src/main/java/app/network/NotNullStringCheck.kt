/*
 * Accepts a string and does nothing with it when invoked.
 */
package app.network

class NotNullStringCheck : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
