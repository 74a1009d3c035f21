/*
 * Exposes the report screen's binding inflation as a one-argument function, so it can be passed
 * wherever a LayoutInflater-to-binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ActivityDomeOrderReportBinding

internal object ViewBindingInflater : Function1<LayoutInflater, ActivityDomeOrderReportBinding>{

    override fun invoke(inflater: LayoutInflater): ActivityDomeOrderReportBinding {
        return ActivityDomeOrderReportBinding.inflate(inflater)
    }
}
