/*
 * Text watcher that asks the activity to recompute the total after each edit; its other two
 * callbacks do nothing.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import android.text.Editable
import android.text.TextWatcher

/**
 * 총계 watcher 클래스
 */
class TotalTextWatcher internal constructor(private val activity: SinsangCashRefundRequestActivity) : TextWatcher{
    /**
     * Unlike AmountTextWatcher, it neither parses nor rewrites the text.
     */
    override fun afterTextChanged(p0: Editable?) = activity.updateTotal()
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
}
