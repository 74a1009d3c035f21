/*
 * A singleton function object that inflates the rank-setting screen's view binding. It can be
 * passed anywhere a function from LayoutInflater to that binding is expected.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.some.ranksetting.databinding.ActivitySomeRankSettingBinding

internal object BindingInflater : (LayoutInflater) -> ActivitySomeRankSettingBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySomeRankSettingBinding {
        return ActivitySomeRankSettingBinding.inflate(inflater)
    }
}
