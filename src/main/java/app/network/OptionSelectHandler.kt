/*
 * Parses a string value with parseToInt and passes it, with item.id, to onOptionSelect.
 */
package app.network

internal class OptionSelectHandler(
    private val onOptionSelect: (Int, Long) -> Unit,
    private val item: OrderItem
) : (String) -> Unit {
    override fun invoke(value: String) {
        onOptionSelect(parseToInt(value), item.id)
    }
}
