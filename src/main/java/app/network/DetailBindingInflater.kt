/*
 * Exposes the generated order-detail view-binding inflate call as a three-argument function value;
 * all arguments pass through unchanged, so attachToRoot decides whether the inflated root joins
 * container.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.DomeOrderDetailFragmentForSsdBinding

internal object DetailBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DomeOrderDetailFragmentForSsdBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DomeOrderDetailFragmentForSsdBinding {
        return DomeOrderDetailFragmentForSsdBinding.inflate(inflater,container,attachToRoot)
    }
}
