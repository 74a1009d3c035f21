/*
 * Re-runs SomeSinsangPlusBottomSheetScreenPreview on restart, passing the captured flags with
 * their lowest bit set.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer

class SomeSinsangPlusBottomSheetScreenLambda1(private val index: Int):
    Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    // Index 4 becomes 5; an odd index such as 5 is passed unchanged.
    SomeSinsangPlusBottomSheetScreenPreview(composer, index or 1)
  }
}
