/*
 * Returns the hosting activity's ViewModelStore, so ViewModels obtained through it are scoped to
 * the activity rather than to the fragment.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// View Model
class ViewModelStoreLambda(private val `$this_viewModels`: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        `$this_viewModels`.requireActivity().viewModelStore
}
