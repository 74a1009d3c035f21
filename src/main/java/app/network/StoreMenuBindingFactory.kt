/*
 * Inflates the store menu fragment's view binding, passing the inflater, parent and attach flag
 * straight through.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeStoreMenuBinding

/**
 * Function that inflates the view binding.
 */
internal object StoreMenuBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeStoreMenuBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSomeStoreMenuBinding {
        // A null parent works only with attachToParent false; the root is then returned
        // unattached.
        return FragmentSomeStoreMenuBinding.inflate(inflater, parent, attachToParent)
    }
}
