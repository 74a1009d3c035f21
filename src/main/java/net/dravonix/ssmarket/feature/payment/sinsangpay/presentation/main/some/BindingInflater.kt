/*
 * Singleton function object that inflates the ActivitySomeSinsangpayMainBinding from a given
 * LayoutInflater, usable wherever an inflater-to-binding function is expected.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.sinsangpay.databinding.ActivitySomeSinsangpayMainBinding

internal object BindingInflater : (LayoutInflater) -> ActivitySomeSinsangpayMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeSinsangpayMainBinding =
        ActivitySomeSinsangpayMainBinding.inflate(inflater)
}
