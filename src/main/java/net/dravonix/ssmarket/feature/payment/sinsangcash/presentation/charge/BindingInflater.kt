/*
 * A stateless function object that inflates the charge screen's view binding from a
 * LayoutInflater, returning a new binding with no parent view on every call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityCommonSinsangcashChargeBinding

internal object BindingInflater : (LayoutInflater) -> ActivityCommonSinsangcashChargeBinding {
    override fun invoke(inflater: LayoutInflater): ActivityCommonSinsangcashChargeBinding {
        return ActivityCommonSinsangcashChargeBinding.inflate(inflater)
    }
}
