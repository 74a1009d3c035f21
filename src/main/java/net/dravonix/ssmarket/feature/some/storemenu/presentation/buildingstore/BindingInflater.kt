/*
 * A stateless singleton function object that creates the building store fragment's view binding
 * from an inflater, an optional parent and an attach flag.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeBuildingStoreBinding

internal object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeBuildingStoreBinding {
    /**
     * Forwards all three arguments unchanged to the generated binding's inflate.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentSomeBuildingStoreBinding = FragmentSomeBuildingStoreBinding.inflate(inflater, parent, attachToParent)
}
