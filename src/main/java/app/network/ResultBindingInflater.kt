package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.lens.databinding.FragmentSomeLensSearchResultBinding

/**
 * Singleton function that passes its inflater, optional parent and attach flag straight to the
 * generated inflate method of the search result binding.
 */
internal object ResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeLensSearchResultBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
        FragmentSomeLensSearchResultBinding.inflate(inflater, parent, attachToParent)
}
