/*
 * Singleton function object that inflates the business info layout's binding.
 * DomeBusinessInfoActivity returns it from its bindingInflater property.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.settlement.databinding.ActivityDomeBusinessInfoBinding

object BusinessInfoBindingInflater : (LayoutInflater) -> ActivityDomeBusinessInfoBinding {

    override fun invoke(inflater: LayoutInflater): ActivityDomeBusinessInfoBinding {
        return ActivityDomeBusinessInfoBinding.inflate(inflater)
    }
}
