/*
 * Re-invokes the preview composable, passing the captured index with bit 0 set instead of the
 * runtime's Int.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer

class SomeSinsangPlusBottomSheetScreenLambda23(private val index: Int):
    Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    SomeSinsangPlusBottomSheetScreenPreview(composer, index or 1)
  }
}
