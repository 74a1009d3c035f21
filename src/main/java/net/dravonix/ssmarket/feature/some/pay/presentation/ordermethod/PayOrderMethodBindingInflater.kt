/*
 * Inflates the pay order-method upload screen's view binding from a LayoutInflater, as a function
 * object usable wherever a (LayoutInflater) -> binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import android.view.LayoutInflater

import net.dravonix.ssmarket.feature.some.pay.databinding.ActivitySomePayOrderMethodUploadBinding

internal object PayOrderMethodBindingInflater : Function1<LayoutInflater, ActivitySomePayOrderMethodUploadBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivitySomePayOrderMethodUploadBinding {
        return ActivitySomePayOrderMethodUploadBinding.inflate(layoutInflater)
    }
}
