/*
 * Holds ten item values. When Compose invokes it with a Composer and an Int, it passes them
 * unchanged, along with both arguments, to someVipAdPopupItemComposeLambda2.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.component

import androidx.compose.runtime.Composer
import app.network.StoreItem2

class SomeVipAdPopupItemComposeLambda2(
  private val storeItem: StoreItem2?,
  private val title: String,
  private val subtitle: String,
  private val imageUrl: String,
  private val paddingStart: Int,
  private val paddingEnd: Int,
  private val label: String,
  private val onClick: (Int) -> Unit,
  private val marginTop: Int,
  private val marginBottom: Int,
) : Function2<Composer?, Int, Unit> {
  /**
   * Argument order must match the callee's parameter list, with the Composer and Int placed last.
   */
  override fun invoke(p1: Composer?, p2: Int): Unit = someVipAdPopupItemComposeLambda2(storeItem, title, subtitle, imageUrl, paddingStart, paddingEnd, label, onClick, marginTop, marginBottom, p1, p2)
}
