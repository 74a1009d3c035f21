/*
 * A singleton function object that builds the refund request screen's view binding from a
 * LayoutInflater, for code that takes an inflate function as a value.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivitySinsangcashRefundRequestBinding

// ViewBinding Inflation instance (ActivitySinsangcashRefundRequestBinding::inflate)
internal object RefundBindingInflater : (LayoutInflater) -> ActivitySinsangcashRefundRequestBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySinsangcashRefundRequestBinding {
        return ActivitySinsangcashRefundRequestBinding.inflate(inflater)
    }
}
