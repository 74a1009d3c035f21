/*
 * Singleton function object that inflates the refund request screen's view binding from the given
 * LayoutInflater.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySinsangcashRefundRequestBinding

/**
 * binding inflater 클래스
 */
internal object BindingInflater : (LayoutInflater) -> ActivitySinsangcashRefundRequestBinding {
    override fun invoke(p1: LayoutInflater) = ActivitySinsangcashRefundRequestBinding.inflate(p1)
}
