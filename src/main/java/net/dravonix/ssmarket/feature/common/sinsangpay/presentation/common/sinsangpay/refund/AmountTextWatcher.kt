/*
 * Reformats the refund amount field after each edit. It removes commas, caps the number at the
 * refundable cash in the activity's view model, writes it back with thousands separators and asks
 * the activity to recompute the total. The watcher detaches itself while it rewrites the text, so
 * its own edit does not call it again, then reattaches.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import android.text.Editable
import android.text.TextWatcher
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySinsangcashRefundRequestBinding

/**
 * amount watcher 클래스
 */
class AmountTextWatcher internal constructor(private val activity: SinsangCashRefundRequestActivity, private val binding: ActivitySinsangcashRefundRequestBinding) : TextWatcher{
    /**
     * The total is refreshed before parsing as well, so text that cannot be parsed, such as an
     * empty field, still updates it.
     */
    override fun afterTextChanged(editable: Editable?) {
        activity.updateTotal()
        if (editable == null) return
        try {
            // For example, 12,3456 becomes 123456. Empty or non-numeric text throws, and the field
            // stays as typed.
            var input = editable.toString().replace(",", "").toLong()
            // 입력 금액이 환불 가능 금액을 넘으면 환불 가능 금액으로 제한
            if (input > activity.viewModelLiveData.value.refundableCash.getValueNN()) {
                input = activity.viewModelLiveData.value.refundableCash.getValueNN()
            }
            binding.amountEditText.removeTextChangedListener(this)
            editable.clear()
            editable.append(getCommaNumber(input))
            // Clearing and appending moves the caret, so it is put back at the end.
            binding.amountEditText.setSelection(binding.amountEditText.text.length)
            binding.amountEditText.addTextChangedListener(this)
            activity.updateTotal()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
