/*
 * Re-runs SplusTitle with its captured index, text and long value, setting the lowest bit of first
 * only.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component

import androidx.compose.runtime.Composer

class SomeSinsangPlusBottomSheetScreenLambda10(
    private val index: Int,
    private val text: String,
    private val longValue: Long,
    private val first: Int,
    private val second: Int):
    Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    // second is passed through untouched; first 6 arrives as 7.
    SplusTitle(index, text, longValue, composer, first or 1, second)
  }
}
