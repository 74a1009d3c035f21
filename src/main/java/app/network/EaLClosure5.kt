/*
 * Returns the host activity's default creation extras, throwing an exception when the fragment is
 * unattached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class EaLClosure5(private val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
