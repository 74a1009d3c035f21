/*
 * Adapts the generated view-binding inflate call into a plain three-argument function object, so
 * code expecting an inflater lambda can be handed this singleton.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.payment.sinsangcash.databinding.FragmentSomeSinsangCashSaveHistoryBinding

internal object BindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeSinsangCashSaveHistoryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSomeSinsangCashSaveHistoryBinding = FragmentSomeSinsangCashSaveHistoryBinding.inflate(
        inflater,
        parent,
        attachToParent
    )
}
