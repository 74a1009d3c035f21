/*
 * Wraps a SomeVipAdSlideViewHolder so Compose can call setDataOnViewLambda3 with it, a Composer
 * and an Int.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide

import androidx.compose.runtime.Composer

class SomeVipAdSlideViewHolderLambda6(
  private val holder: SomeVipAdSlideViewHolder,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = SomeVipAdSlideViewHolder.setDataOnViewLambda3(holder, p1, p2)
}
