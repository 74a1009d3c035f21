/*
 * Supplies a function object that builds an ActivityDeliveryPayBinding by inflating its layout
 * with the given LayoutInflater.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.deliverypay.databinding.ActivityDeliveryPayBinding

internal object ActivityDeliveryPayBindingInflater : (LayoutInflater) -> ActivityDeliveryPayBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDeliveryPayBinding =
        ActivityDeliveryPayBinding.inflate(inflater)
}
