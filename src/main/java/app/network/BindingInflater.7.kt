/*
 * A singleton function object that inflates the goods search result fragment's view binding. It
 * passes the inflater, the optional parent and the attach flag straight to the generated inflate
 * method.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.search.databinding.FragmentSomeIntegratedSearchResultGoodsBinding

internal object BindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeIntegratedSearchResultGoodsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean
    ): FragmentSomeIntegratedSearchResultGoodsBinding =
        FragmentSomeIntegratedSearchResultGoodsBinding.inflate(inflater, container, attach)
}
