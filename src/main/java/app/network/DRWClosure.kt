/*
 * Returns the host activity's ViewModelStore, scoping view models to the activity; this throws if
 * the fragment is detached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DRWClosure(private val fragment: Fragment) : () -> ViewModelStore {
   override operator fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
