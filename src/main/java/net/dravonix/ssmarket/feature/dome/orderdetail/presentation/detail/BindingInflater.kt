/*
 * Exposes the generated binding's inflate as a singleton function from LayoutInflater to binding.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailActivityBinding

internal object BindingInflater : (LayoutInflater) -> DomeOrderDetailActivityBinding {
    /**
     * The one-argument form inflates with no parent view.
     */
    override fun invoke(inflater: LayoutInflater): DomeOrderDetailActivityBinding =
        DomeOrderDetailActivityBinding.inflate(inflater)
}
