/*
 * Exposes the featured fragment's generated binding inflation as a plain three-argument function
 * object, passing inflater, optional parent and attach flag unchanged to inflate.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.featured.databinding.FragmentSomeHomePageFeaturedBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageFeaturedBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentSomeHomePageFeaturedBinding
        = FragmentSomeHomePageFeaturedBinding.inflate(inflater, parent, attach)
}
