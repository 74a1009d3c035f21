/*
 * Wraps the generated view binding's static inflate call as a plain function object, so it can be
 * passed wherever a LayoutInflater-to-binding function is expected.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.add

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryAddActivityBinding

internal object BindingInflateFunction : (LayoutInflater) -> SomeDeliveryAddActivityBinding {

    override fun invoke(layoutInflater: LayoutInflater): SomeDeliveryAddActivityBinding {
        return SomeDeliveryAddActivityBinding.inflate(layoutInflater)
    }
}
