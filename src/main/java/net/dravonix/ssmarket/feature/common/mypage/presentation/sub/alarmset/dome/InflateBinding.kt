/*
 * Exposes the generated binding's inflate as a single function object, so a caller can build the
 * alarm-settings binding from whatever LayoutInflater it supplies.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.dome

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.common.mypage.databinding.ActivityCommonMypageAlarmsetBinding

// Function reference to ActivityCommonMypageAlarmsetBinding.inflate(LayoutInflater)
internal object InflateBinding : (LayoutInflater) -> ActivityCommonMypageAlarmsetBinding {
    /**
     * The one-argument inflate builds the view tree without attaching it to any parent.
     */
    override fun invoke(inflater: LayoutInflater): ActivityCommonMypageAlarmsetBinding =
        ActivityCommonMypageAlarmsetBinding.inflate(inflater)
}
