/*
 * Re-runs the type-only SplusContent with the same captured type, ORing 1 into the captured flags.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType

class SomeSinsangPlusBottomSheetScreenLambda30(private val type: SplusBottomType,
    private val index: Int): Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    // The invoke argument is not read; captured 4 becomes 5.
    SplusContent(type, composer, index or 1)
  }
}
