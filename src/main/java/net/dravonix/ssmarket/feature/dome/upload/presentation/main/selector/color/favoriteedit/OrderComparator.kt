package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.favoriteedit

import app.network.ProductOptions

/**
 * Sorts favorites ascending by sortOrder (their order number); the type parameter T is never used.
 */
class OrderComparator<T> : Comparator<ProductOptions.FavoriteColor> {
    override fun compare(a: ProductOptions.FavoriteColor, b: ProductOptions.FavoriteColor): Int {
        return compareValues(a.sortOrder, b.sortOrder)
    }
}
