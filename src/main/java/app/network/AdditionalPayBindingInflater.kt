/*
 * Wraps the additional-pay activity's view binding inflate call as a function object, usable
 * wherever a (LayoutInflater) -> binding is expected.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.additionalpay.databinding.ActivityAdditionalPayBinding

/** Function reference to [ActivityAdditionalPayBinding.inflate]. */
internal object AdditionalPayBindingInflater : (LayoutInflater) -> ActivityAdditionalPayBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAdditionalPayBinding = ActivityAdditionalPayBinding.inflate(inflater)
}
