/*
 * Binds one Int so Compose can call preview2Content as a Composer-and-Int function.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.component

import androidx.compose.runtime.Composer

class SomeVipAdPopupItemComposeLambda3(
  private val `value`: Int,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(p1: Composer?, p2: Int): Unit = preview2Content(value, p1, p2)
}
