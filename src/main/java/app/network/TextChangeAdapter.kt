/*
 * Adapts a String callback to a function type, forwarding each text unchanged.
 */
package app.network

class TextChangeAdapter(
    private val onChange: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        onChange(text)
    }
}
