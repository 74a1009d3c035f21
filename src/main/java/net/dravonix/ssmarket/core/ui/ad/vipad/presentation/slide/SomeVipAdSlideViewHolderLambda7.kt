/*
 * Wraps a possibly null DefaultResponse so Compose can pass it, a Composer and an Int to
 * setDataOnViewLambda4.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide

import androidx.compose.runtime.Composer
import app.network.DefaultResponse

class SomeVipAdSlideViewHolderLambda7(
  private val response: DefaultResponse?,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = SomeVipAdSlideViewHolder.setDataOnViewLambda4(response, p1, p2)
}
