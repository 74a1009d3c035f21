/*
 * Supplies the host activity's default view model creation extras, and fails when the fragment has
 * no activity.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DRWClosure2(private val fragment: Fragment) : () -> CreationExtras {
   override operator fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
