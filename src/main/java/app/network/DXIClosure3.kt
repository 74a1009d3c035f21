/*
 * Returns the host activity's default view-model creation extras on each call. requireActivity
 * throws when the fragment has no activity.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class DXIClosure3(private val fragment: Fragment) :
    () -> CreationExtras {
    // No custom extras producer is supplied.
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras

}
