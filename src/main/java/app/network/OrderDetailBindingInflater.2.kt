/*
 * Wraps the generated detail binding's inflate call as a three-argument function object, passing
 * inflater, parent and attach flag through unchanged.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.orderdetail.databinding.FragmentSomeOrderDetailBinding

internal object OrderDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeOrderDetailBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?, attachToParent: Boolean): FragmentSomeOrderDetailBinding =
        FragmentSomeOrderDetailBinding.inflate(inflater, group, attachToParent)
}
