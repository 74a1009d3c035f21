/*
 * Inflates the delivery list screen's binding from a LayoutInflater, as one shared function object
 * passed wherever such a factory is expected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryListActivityBinding

internal object InflaterFunction : (LayoutInflater) -> SomeDeliveryListActivityBinding {
    override fun invoke(layoutInflater: LayoutInflater) =
        SomeDeliveryListActivityBinding.inflate(layoutInflater)
}
