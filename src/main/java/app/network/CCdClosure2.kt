/*
 * Returns the default CreationExtras of the fragment's activity on each call; requireActivity
 * throws IllegalStateException if the fragment is not attached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CCdClosure2(private val fragment: Fragment) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val fallback: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extras()

    fun extras(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
