/*
 * A stateless singleton function that inflates the charge screen's view binding from a
 * LayoutInflater, usable wherever a (LayoutInflater) -> binding value is expected.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.charge

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivityCommonSinsangcashChargeBinding

// ActivityBindingInflater.kt: ViewBinding 인플레이터
internal object ActivityBindingInflater : (LayoutInflater) -> ActivityCommonSinsangcashChargeBinding {

    override fun invoke(inflater: LayoutInflater): ActivityCommonSinsangcashChargeBinding =
        ActivityCommonSinsangcashChargeBinding.inflate(inflater)
}
