/*
 * Re-runs SplusBottomSheetContent with the captured type and both callbacks, so a restart reuses
 * the same values.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SplusBottomType

class SomeSinsangPlusBottomSheetScreenLambda12(
    private val type: SplusBottomType,
    private val onClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val index: Int):
    Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    // Only index gains the low bit; the runtime's own Int argument is not read here.
    SplusBottomSheetContent(type, onClick, onDismiss, composer, index or 1)
  }
}
