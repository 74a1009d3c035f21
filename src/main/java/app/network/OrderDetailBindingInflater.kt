/*
 * A singleton function object that inflates FragmentDomeOrderDetailBinding, passing the inflater,
 * the parent and the attach flag straight through, so it fits anywhere a three-argument inflater
 * lambda is expected.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.FragmentDomeOrderDetailBinding

internal object OrderDetailBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDomeOrderDetailBinding> {
   override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentDomeOrderDetailBinding = FragmentDomeOrderDetailBinding.inflate(inflater, parent, attachToParent)
}
