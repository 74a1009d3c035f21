package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material

import app.network.MixtureItem
import app.network.ProductOptions
import kotlin.Comparator
import kotlin.comparisons.compareValues

class MaterialSelectedComparator : Comparator<ProductOptions.Selectable> {

  override fun compare(
    left: ProductOptions.Selectable,
    right: ProductOptions.Selectable
  ): Int {
    // Every selectable here must be a MixtureItem; any other type throws ClassCastException.
    val leftSelected = (left as MixtureItem).selected
    val rightSelected = (right as MixtureItem).selected
    // Negation puts selected items first: false sorts before true, and items with the same
    // selection keep their order in a stable sort.
    return compareValues(!leftSelected, !rightSelected)
  }
}
