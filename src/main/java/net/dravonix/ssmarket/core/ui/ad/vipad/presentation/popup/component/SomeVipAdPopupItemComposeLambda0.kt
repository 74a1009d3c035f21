/*
 * Adapts the top-level someVipAdPopupItemComposeLambda0 to an Int-to-Any? function object.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.popup.component

class SomeVipAdPopupItemComposeLambda0 : Function1<Int, Any?> {
  override fun invoke(p1: Int): Any? = someVipAdPopupItemComposeLambda0(p1)
}
