/*
 * Supplies the host activity's default ViewModelProvider factory on each call, and fails if the
 * fragment is detached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DRWClosure4(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
   override operator fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
