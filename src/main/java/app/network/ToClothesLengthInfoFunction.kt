/*
 * Maps product attributes to a new ClothesLengthInfo built from their categoriesLength and
 * sleevesLength, and returns it typed as Any?.
 */
package app.network

class ToClothesLengthInfoFunction: Function1<AttributesHolder.ProductAttributes, Any?> {
    override fun invoke(productAttributes: AttributesHolder.ProductAttributes): Any? {
        return ClothesLengthInfo(productAttributes.categoriesLength, productAttributes.sleevesLength)
    }
}
