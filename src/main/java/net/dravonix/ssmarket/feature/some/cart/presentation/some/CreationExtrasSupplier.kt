/*
 * Supplies ViewModel creation extras taken from the host activity instead of from the fragment.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val fragment: Fragment) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    /**
     * requireActivity throws while the fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras
}
