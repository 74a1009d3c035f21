/*
 * Forwards each string parsed as an Int, substituting 0 when parsing fails (e.g. "12a").
 */
package app.network

class IntParsingCallback(private val callback: (Int) -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        callback(s.toIntOrNull() ?: 0)
    }
}
