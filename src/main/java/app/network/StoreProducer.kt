/*
 * Returns the hosting activity's ViewModelStore, so ViewModels resolved through it are shared at
 * activity scope.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class StoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
