/*
 * Maps an index to the content type of the item at that position.
 */
package app.network

class ColorTypeMapper(
    private val contentType: (ColorGroupItem) -> Any?,
    private val items: List<ColorGroupItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
