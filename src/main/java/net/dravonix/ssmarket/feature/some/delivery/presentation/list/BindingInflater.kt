/*
 * Inflates the delivery list screen's view binding, packaged as a singleton function object that
 * can be passed wherever a BindingInflate lambda is expected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.list

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListActivityBinding

internal typealias BindingInflate = (LayoutInflater) -> SomeDeliveryListActivityBinding

internal object BindingInflater : BindingInflate {
    private fun inflateBinding(inflater: LayoutInflater) =
        SomeDeliveryListActivityBinding.inflate(inflater)

    override fun invoke(inflater: LayoutInflater) = inflateBinding(inflater)
}
