/*
 * Applies transform to the item at index; out-of-range indexes throw.
 */
package app.network

class ColorIndexMapper(
    private val transform: (ColorGroupItem) -> Any,
    private val items: List<ColorGroupItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = transform(items[index])
}
