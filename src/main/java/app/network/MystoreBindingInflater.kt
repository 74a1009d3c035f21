/*
 * Wraps FragmentDomeSalesResearchMystoreBinding.inflate as a function object that takes three
 * arguments. It passes the inflater, the optional parent and the attach flag through unchanged.
 * One shared instance is kept in INSTANCE for callers that need the function as a value.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.FragmentDomeSalesResearchMystoreBinding

internal class MystoreBindingInflater internal constructor() :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeSalesResearchMystoreBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentDomeSalesResearchMystoreBinding =
        FragmentDomeSalesResearchMystoreBinding.inflate(inflater, group, attachToParent)

    companion object {
        @JvmField
        val INSTANCE = MystoreBindingInflater()
    }
}
