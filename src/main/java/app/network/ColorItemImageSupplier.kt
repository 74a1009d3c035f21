/*
 * Supplies the item's image URL from ImageUrlBuilder.DEFAULT and item.imageUrl.
 */
package app.network

internal class ColorItemImageSupplier(private val item: ColorGroupItem) : () -> String {
    override fun invoke(): String = ImageUrlBuilder.build(ImageUrlBuilder.DEFAULT, item.imageUrl)
}
