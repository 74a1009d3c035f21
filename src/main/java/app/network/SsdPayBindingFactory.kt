/*
 * Inflates the pay activity's view binding from a layout inflater and can be passed as a plain
 * function reference.
 */
package app.network

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.sinsangdeliverypay.databinding.ActivitySsdPayBinding

internal object SsdPayBindingFactory : (LayoutInflater) -> ActivitySsdPayBinding {

    override fun invoke(inflater: LayoutInflater): ActivitySsdPayBinding = ActivitySsdPayBinding.inflate(inflater)
}
