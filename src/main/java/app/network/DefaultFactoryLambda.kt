/*
 * Supplies the host activity's default view-model factory, so view models for this fragment are
 * built the way the activity builds its own.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryLambda(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
