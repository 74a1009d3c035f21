/*
 * Orders items so that selected ones come before unselected ones.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.material

import app.KeyedItem as MixtureItem
import kotlin.Comparator
import kotlin.comparisons.compareValues

class MaterialSelectedComparator : Comparator<MixtureItem> {

  override fun compare(
    left: MixtureItem,
    right: MixtureItem
  ): Int {
    val leftSelected = left.selected
    val rightSelected = right.selected
    // Negation turns selected into false, and false sorts first; for example, selected against
    // unselected gives compareValues(false, true) = -1.
    return compareValues(!leftSelected, !rightSelected)
  }
}
