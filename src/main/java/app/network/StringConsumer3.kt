/*
 * Accepts a string and ignores it, because invoke has an empty body.
 */
package app.network

class StringConsumer : (String) -> Unit {
    override fun invoke(string: String) {
    }
}
