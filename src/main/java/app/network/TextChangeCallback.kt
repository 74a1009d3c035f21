/*
 * Accepts any text and ignores it, returning Unit each time.
 */
package app.network

class TextChangeCallback : Function1<String, Unit> {
    override fun invoke(text: String) {
        return Unit
    }
}
