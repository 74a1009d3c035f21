/*
 * Pairs a product's category-length groups with its one sleeve-length group.
 */
package app.network

data class ClothesLengthInfo(
    val categoriesLength: List<AttributesHolder.ProductAttributes.CategoryGroup>,
    val sleevesLength: AttributesHolder.ProductAttributes.CategoryGroup,
)
