/*
 * Supplies the ViewModel factory of the fragment's hosting activity as a no-argument function;
 * requireActivity throws when the fragment is not attached.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryLambda(private val `$this_viewModels`: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        `$this_viewModels`.requireActivity().defaultViewModelProviderFactory
}
