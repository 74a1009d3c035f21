/*
 * Converts a list of Category2 values into the matching AdCategories.ProductCategory values, one
 * for one and in the same order, so an empty list yields an empty list.
 */
@file:JvmName("CategoryMapper")

package app.network

fun toProductCategories(categories: List<Category2>): List<AdCategories.ProductCategory> {
    // The when is used as a value and has no else branch, so it must cover every Category2 case;
    // adding a Category2 constant without a mapping here stops the build instead of failing at run
    // time.
    return categories.map { category ->
        when (category) {
            Category2.WomenCloth -> AdCategories.ProductCategory.WOMAN_CLOTH
            Category2.MenCloth -> AdCategories.ProductCategory.MAN_CLOTH
            Category2.WomenShoes -> AdCategories.ProductCategory.WOMAN_SHOES
            Category2.MenShoes -> AdCategories.ProductCategory.MAN_SHOES
            Category2.WomenBags -> AdCategories.ProductCategory.WOMAN_BAG
            Category2.MenBags -> AdCategories.ProductCategory.MAN_BAG
            Category2.WomenEtc -> AdCategories.ProductCategory.WOMAN_ETC
            Category2.MenEtc -> AdCategories.ProductCategory.MAN_ETC
            Category2.WomenJewelry -> AdCategories.ProductCategory.WOMAN_JEWELRY
            Category2.KidsCloth -> AdCategories.ProductCategory.KID_CLOTH
            Category2.KidsEtc -> AdCategories.ProductCategory.KID_ETC
            Category2.SportsCloth -> AdCategories.ProductCategory.SPORT_CLOTH
            Category2.SportsEtc -> AdCategories.ProductCategory.SPORT_ETC
        }
    }
}
