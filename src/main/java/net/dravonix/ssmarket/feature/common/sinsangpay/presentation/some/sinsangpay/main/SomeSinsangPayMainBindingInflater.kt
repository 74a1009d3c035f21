/*
 * Serves as a plain function object that builds the generated view binding for the pay main
 * screen, so it can be passed wherever a LayoutInflater-to-binding function is expected.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangpay.main

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.common.sinsangpay.databinding.ActivitySomeSinsangpayMainBinding

internal object SomeSinsangPayMainBindingInflater : (LayoutInflater) -> ActivitySomeSinsangpayMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeSinsangpayMainBinding =
        ActivitySomeSinsangpayMainBinding.inflate(inflater)
}
