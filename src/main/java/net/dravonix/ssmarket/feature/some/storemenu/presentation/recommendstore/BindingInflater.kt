/*
 * Adapts the generated binding's inflate call to a three-argument function, so the recommend-store
 * fragment's binding can be built from any matching function value.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeRecommendBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeRecommendBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSomeRecommendBinding {
        // All three arguments pass through unchanged; parent may be null.
        return FragmentSomeRecommendBinding.inflate(
            inflater, parent, attachToParent
        )
    }
}
