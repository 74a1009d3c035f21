/*
 * Result listener for a refresh. Both outcomes first clear the view model's refreshing flag; then
 * success redraws the screen and failure shows the error message as a toast.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.schoice

import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ResultCallback

class SChoiceGoodsDetailActivityClosure9x4 internal constructor(
  private val activity: SChoiceGoodsDetailActivity,
) : ResultCallback.Listener {
  override fun onSuccess() {
    activity.viewModel.setRefreshing(false)
    activity.updateScreen()
  }

  override fun onError(msg: String) {
    activity.viewModel.setRefreshing(false)
    Toast.customToastShow(msg)
  }
}
