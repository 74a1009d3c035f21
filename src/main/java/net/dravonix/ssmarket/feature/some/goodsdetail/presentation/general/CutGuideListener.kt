/*
 * Bottom-sheet listener for the cut guide that responds only to the right-hand button, opening a
 * popup page about the detail cut guide.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import net.dravonix.ssmarket.core.appbase.view.common.CommonImageBottomSheetFragment
import net.dravonix.ssmarket.core.utils.essential.common.getString
import x.PopupLauncher
import net.dravonix.ssmarket.R
import x.ServerConfig

class CutGuideListener internal constructor(private val activity: SomeGoodsDetailActivity) : CommonImageBottomSheetFragment.BottomSheetListener() {

  /**
   * The popup URL appends a fixed path to ServerConfig's base URL, and the title and final label
   * are fixed strings passed to PopupLauncher.
   */
  override fun onClickRight() {
      PopupLauncher.showPopup(
          activity.requireActivity(),
          getString(R.string.loc_globaldetail_3),
          ServerConfig.getBaseUrl() + "/detailcutGuide",
          "소매_멤버십_디테일컷_가이드"
      )
  }
}
