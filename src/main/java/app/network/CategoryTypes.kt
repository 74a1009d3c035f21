package app.network

/**
 * The upload style sheet's category kinds: the gender of a category's main category
 * ([CategoryRegistry.categoryForRange]), women, men or kids.
 */
object CategoryTypes {
    @JvmStatic fun fromIdx(idx: Long): Long = CategoryRegistry.categoryForRange(idx).catGenderId
    @JvmStatic fun women(): Long = CategoryRegistry.dresses.catGenderId
    @JvmStatic fun men(): Long = CategoryRegistry.tshirts.catGenderId
    @JvmStatic fun kids(): Long = CategoryRegistry.kidsClothes.catGenderId
}
