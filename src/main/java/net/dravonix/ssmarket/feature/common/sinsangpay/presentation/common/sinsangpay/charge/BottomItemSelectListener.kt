/*
 * Handles a pick in the payment method bottom sheet by recording the index on the activity and
 * showing that method as "name(code)".
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment as CommonBottomSheetFragment

// BottomItemSelectListener.kt: 결제 수단 선택 리스너
class BottomItemSelectListener internal constructor(
    private val activity: SinsangCashChargeActivity
) : CommonBottomSheetFragment.BottomSheetListener() {
    override fun bottomItemClicked(position: Int, text: String) {
        // position must be a valid index into payMethods, because the next line uses it to index
        // that list.
        activity.selectedIndex = position
        activity.payMethods[activity.selectedIndex].let {
            activity.binding.methodText.text = "${it.name}(${it.code})"
        }

        super.bottomItemClicked(position, text)
    }
}
