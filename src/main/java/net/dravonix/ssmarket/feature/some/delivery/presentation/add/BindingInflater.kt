/*
 * Adapts SomeDeliveryAddActivityBinding inflation to a plain function value, so code that expects
 * a (LayoutInflater) -> binding can receive this singleton object.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.add

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.delivery.databinding.SomeDeliveryAddActivityBinding

internal object BindingInflater : (LayoutInflater) -> SomeDeliveryAddActivityBinding {

    /**
     * Delegates to inflateBinding, which inflates the layout with no parent view.
     */
    override fun invoke(inflater: LayoutInflater): SomeDeliveryAddActivityBinding {
        return inflateBinding(inflater)
    }

    fun inflateBinding(inflater: LayoutInflater): SomeDeliveryAddActivityBinding {
        return SomeDeliveryAddActivityBinding.inflate(inflater)
    }
}
