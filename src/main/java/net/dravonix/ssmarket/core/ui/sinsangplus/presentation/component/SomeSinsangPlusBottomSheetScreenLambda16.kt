/*
 * Re-runs SplusContent with the captured type and click callback, forwarding the captured flags
 * with bit 0 set.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType

class SomeSinsangPlusBottomSheetScreenLambda16(
    private val type: SplusBottomType,
    private val onClick: () -> Unit,
    private val index: Int):
    Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    // Captured index 8 arrives as 9; 9 stays 9.
    SplusContent(type, onClick, composer, index or 1)
  }
}
