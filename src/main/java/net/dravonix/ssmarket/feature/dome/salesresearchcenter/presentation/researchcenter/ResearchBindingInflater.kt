/*
 * Singleton function object that inflates the research center activity's binding. It can be passed
 * wherever a (LayoutInflater) -> binding function is expected.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.researchcenter

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ActivityDomeHomeSalesResearchCenterBinding

object ResearchBindingInflater : (LayoutInflater) -> ActivityDomeHomeSalesResearchCenterBinding {

    override fun invoke(inflater: LayoutInflater): ActivityDomeHomeSalesResearchCenterBinding {
        return ActivityDomeHomeSalesResearchCenterBinding.inflate(inflater)
    }
}
