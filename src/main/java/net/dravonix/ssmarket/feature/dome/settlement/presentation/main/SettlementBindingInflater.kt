/*
 * A stateless singleton, so one instance serves every caller. Invoking it passes the inflater to
 * the generated binding's inflate and returns the new binding.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.dome.settlement.databinding.ActivityDomeSettlementBinding

/**
 * 뷰 바인딩 inflate 함수
 */
internal object SettlementBindingInflater : (LayoutInflater) -> ActivityDomeSettlementBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDomeSettlementBinding {
        return ActivityDomeSettlementBinding.inflate(inflater)
    }

}
