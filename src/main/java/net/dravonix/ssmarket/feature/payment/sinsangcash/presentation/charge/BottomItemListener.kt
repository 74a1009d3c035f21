package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import net.dravonix.ssmarket.core.ui.bottomsheet.CommonBottomSheetDialogFragment

class BottomItemListener(private val activity: SinsangCashChargeActivity) :
    CommonBottomSheetDialogFragment.BottomSheetListener() {
    /**
     * The index stored on the activity must be valid in its pay methods; an index outside that list
     * throws.
     */
    override fun bottomItemClicked(i: Int, label: String) {
        // 선택한 항목의 인덱스를 액티비티에 저장
        this@BottomItemListener.activity.selectedBankIndex =
            i
        val s1 = activity.payMethods.get(activity.selectedBankIndex).name
        val s2 = activity.payMethods.get(activity.selectedBankIndex).bankAccount

        // For example, a label "Card" with an amount of 10000 is shown as "Card(10000)".
        val chargeMethod: String = "${s1}(${s2})"
        activity.binding.tvBank.text = chargeMethod

        // The parent handler runs only after the option text is updated.
        super.bottomItemClicked(i, label)
    }
}
