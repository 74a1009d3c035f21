/*
 * Splits the text on "\n" and returns each line trimmed of surrounding whitespace.
 */
package app.network

class TrimmedLinesProvider(private val text: String) : () -> List<String> {
    override fun invoke(): List<String> {
        return text.split("\n").map { line ->
            line.trim()
        }
    }
}
