/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so ViewModels are built with
 * the activity's factory, not the fragment's.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class GngClosure5(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = factory()

    /**
     * requireActivity throws IllegalStateException if the fragment is detached.
     */
    fun factory(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
