/*
 * Inflates the activity's view binding from a LayoutInflater; as a Function1 object it can be
 * passed wherever a (LayoutInflater) -> ActivityCommonVideoBinding function is expected.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.videodetail.databinding.ActivityCommonVideoBinding

internal object BindingInflater : Function1<LayoutInflater, ActivityCommonVideoBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityCommonVideoBinding {
        return ActivityCommonVideoBinding.inflate(inflater)
    }
}
