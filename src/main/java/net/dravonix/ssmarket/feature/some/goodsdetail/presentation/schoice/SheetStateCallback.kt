/*
 * Keeps the dim view in step with the bottom sheet: sliding shows it with alpha set to the slide
 * offset, and reaching the collapsed state hides it.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SheetStateCallback internal constructor(
  private val activity: SChoiceGoodsDetailActivity,
) : BottomSheetBehavior.BottomSheetCallback() {
  override fun onStateChanged(view: View, newState: Int) {
    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
      activity.binding.dimView.visibility = View.GONE
    }
  }

  override fun onSlide(view: View, offset: Float) {
    activity.binding.dimView.visibility = View.VISIBLE
    // The offset goes from 0 at collapsed to 1 at expanded, so a half-open sheet gives alpha 0.5.
    activity.binding.dimView.alpha = offset
  }
}
