/*
 * Offers one shared function object that inflates the order-detail binding from a given layout
 * inflater, so inflation can be passed around as a value.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailForSsdActivityBinding

internal object InflateBindingFunction : (LayoutInflater) -> DomeOrderDetailForSsdActivityBinding {
    override fun invoke(inflater: LayoutInflater): DomeOrderDetailForSsdActivityBinding {
        return DomeOrderDetailForSsdActivityBinding.inflate(inflater)
    }
}
