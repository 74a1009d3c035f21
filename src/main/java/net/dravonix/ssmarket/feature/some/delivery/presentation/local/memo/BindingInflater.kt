/*
 * Inflates the memo screen's view binding, as a function object that can go wherever a
 * (LayoutInflater) -> binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryMemoActivityBinding

private object BindingInflater : (LayoutInflater) -> SomeDeliveryMemoActivityBinding {

    override fun invoke(inflater: LayoutInflater): SomeDeliveryMemoActivityBinding =
        SomeDeliveryMemoActivityBinding.inflate(inflater)
}
