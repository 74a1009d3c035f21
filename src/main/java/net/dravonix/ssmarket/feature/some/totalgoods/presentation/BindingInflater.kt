/*
 * Singleton function object that inflates FragmentSomeHomePageTotalBinding, passing the layout
 * inflater, optional parent and attach flag straight through.
 */
package net.dravonix.ssmarket.feature.some.totalgoods.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.totalgoods.databinding.FragmentSomeHomePageTotalBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeHomePageTotalBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentSomeHomePageTotalBinding {
        // Arguments keep the generated inflate order: inflater, parent, then attachToParent.
        return FragmentSomeHomePageTotalBinding.inflate(p1, p2, p3)
    }
}
