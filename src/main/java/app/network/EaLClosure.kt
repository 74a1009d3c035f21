/*
 * Returns the host activity's ViewModel store; requireActivity throws when the fragment isn't
 * attached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class EaLClosure(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
