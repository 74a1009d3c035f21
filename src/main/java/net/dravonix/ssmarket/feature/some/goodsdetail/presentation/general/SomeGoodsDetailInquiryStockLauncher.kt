/*
 * On the dialog's click, opens the stock inquiry options screen for the current goods, looking up
 * its activity class by name through ActivityRouter.
 */
package net.dravonix.ssmarket.feature.some.goodsdetail.presentation.general

import android.content.Intent
import net.dravonix.ssmarket.feature.sinsangtalk.inquirystock.SomeInquiryStockInfoDialogFragment
import x.ActivityRouter

class SomeGoodsDetailInquiryStockLauncher internal constructor(private val activity: SomeGoodsDetailActivity): SomeInquiryStockInfoDialogFragment.DialogListener() {
    override fun onClick() {
        val intent = Intent(
            activity,
            ActivityRouter.findActivityClass(".presentation.selectoptions.SomeSelectOptionsInquiryStockActivity")
        )
        val converted = activity.viewModel.value
        // The single goods id is sent as a one-element array, so id 42 travels as [42].
        val goodsIds = longArrayOf(converted.goodsId)
        intent.putExtra("INTENT_GOODS_LIST", goodsIds)
        // Both store extras call imageList() again and carry null when it returns null.
        intent.putExtra("INTENT_STORE_ID", converted.imageListResult.imageList()?.storeId)
        intent.putExtra("INTENT_STORE_NAME", converted.imageListResult.imageList()?.storeName)
        activity.startActivityLeave(intent)
    }
}
