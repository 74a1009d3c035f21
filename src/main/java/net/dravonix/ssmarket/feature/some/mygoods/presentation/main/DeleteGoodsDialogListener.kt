/*
 * Alert dialog listener which, when the right button is clicked, asks the activity's view model to
 * delete the single goods item it was built with.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import kotlin.collections.listOf
import net.dravonix.ssmarket.core.ui.alert.CommonAlertDialogFragment
import x.GoodsItem3

class DeleteGoodsDialogListener internal constructor(
    private val activity: SomeMyGoodsListActivity,
    private val item: GoodsItem3
) : CommonAlertDialogFragment.CommonAlertDialogListener() {
    override fun onRightButtonClicked() {
        activity.viewModel.deleteGoods(listOf(item.id))
    }
}
