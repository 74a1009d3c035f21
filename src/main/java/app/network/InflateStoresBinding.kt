/*
 * Singleton inflater function for the stores result fragment's view binding. It passes the
 * inflater, the parent and the attach flag directly to the generated inflate method.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchResultStoresBinding

internal object InflateStoresBinding : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchResultStoresBinding {
    /**
     * When toAddToContainer is true, the inflated root is attached to parent. parent may be null.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, toAddToContainer: Boolean): FragmentSomeIntegratedSearchResultStoresBinding {
        return FragmentSomeIntegratedSearchResultStoresBinding.inflate(inflater, parent, toAddToContainer)
    }
}
