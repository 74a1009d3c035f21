package net.dravonix.ssmarket.core.appbase.view.common

import androidx.fragment.app.Fragment

import x.Tu
import x.Ul
import x.Un

class CommonBottomSheetFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<Ul>
) : () -> Un.c {
    /**
     * Owner factory is used only when the owner is a Tu and supplies one.
     */
    override fun invoke(): Un.c {
        // Falls back to the fragment's factory when the owner provides none
        return (ownerDelegate.value as? Tu)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
