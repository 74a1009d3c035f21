/*
 * Supplies the hosting activity's default CreationExtras for ViewModel creation, read again on
 * each call.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class GngClosure4(
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = creationExtras()

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    fun creationExtras(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
