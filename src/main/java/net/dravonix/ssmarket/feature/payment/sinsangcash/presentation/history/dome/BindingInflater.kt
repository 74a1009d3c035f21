/*
 * Wraps the generated binding's inflate call in a singleton function object, so it can be passed
 * wherever a (LayoutInflater) -> binding lambda is expected.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import android.view.LayoutInflater
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.ActivityDomeSinsangcashHistoryBinding

object BindingInflater : (LayoutInflater) -> ActivityDomeSinsangcashHistoryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityDomeSinsangcashHistoryBinding {
        return ActivityDomeSinsangcashHistoryBinding.inflate(inflater)
    }
}
