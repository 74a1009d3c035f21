/*
 * Passes each string to onValue as an Int, or 0 if empty, non-numeric or out of range.
 */
package app.network

internal class NumericInputHandler(
    private val onValue: (Int) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onValue(
            value.toIntOrNull() ?: 0
        )
    }
}
