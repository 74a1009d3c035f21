/*
 * Handles item clicks in the bottom sheet by updating the activity's selected index and account
 * label, then recomputing the total.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment

/**
 * 하단 시트 event를 handling하는 클래스
 */
class BottomSheetItemListener internal constructor(private val activity: SinsangCashRefundRequestActivity) : CommonBottomSheetFragment.BottomSheetListener() {
    /**
     * num is stored as the selected index, while mapId is a separate key into the view model's
     * account map that supplies the label text.
     */
    override fun bottomMapItemClicked(num: Int, mapId: Int){
        activity.selectedIndex = num
        activity.binding.accountTextView.setText(activity.viewModelLiveData.value.accountMap[mapId])
        activity.updateTotal()
    }
}
