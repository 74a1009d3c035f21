/*
 * Back handling, one step per call in this order: an expanded bottom sheet is collapsed, otherwise
 * a collapsible sheet from the binding's sheet view model is collapsed, and only then does the
 * activity finish.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class SChoiceGoodsDetailActivityClosure2(
  private val activity: SChoiceGoodsDetailActivity,
) : () -> Unit {
  override fun invoke() {
    if (activity.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
      activity.bottomSheetBehavior.state =
        BottomSheetBehavior.STATE_COLLAPSED
      return
    }

    if (activity.binding.sheetViewModel.sheetBehavior.isCollapsible) {
      activity.binding.sheetViewModel.sheetBehavior.setCollapsed()
      return
    }

    activity.finish()
  }

}
