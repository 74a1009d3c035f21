/*
 * Inflates the cash history screen's view binding from a LayoutInflater, as a named function
 * object that can be passed wherever an inflater lambda is expected.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.history

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySomeSinsangcashHistoryBinding

internal object LayoutBindingInflater : (LayoutInflater) -> ActivitySomeSinsangcashHistoryBinding {
    override fun invoke(li: LayoutInflater): ActivitySomeSinsangcashHistoryBinding =
        ActivitySomeSinsangcashHistoryBinding.inflate(li)
}
