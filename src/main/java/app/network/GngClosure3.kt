/*
 * Supplies the hosting activity's ViewModelStore, so ViewModels taken from it are scoped to the
 * activity rather than the fragment.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class GngClosure3(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelStore()

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so call only
     * while attached.
     */
    fun viewModelStore(): ViewModelStore = fragment.requireActivity().viewModelStore
}
