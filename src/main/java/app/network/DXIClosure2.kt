/*
 * Returns the host activity's ViewModelStore for the wrapped fragment, which scopes view models to
 * the activity. requireActivity throws if the fragment is not attached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DXIClosure2(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
