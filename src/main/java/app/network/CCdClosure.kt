/*
 * Returns the ViewModelStore of the fragment's activity on each call, so view models kept there
 * outlive the fragment; throws IllegalStateException if the fragment is detached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CCdClosure(private val fragment: Fragment) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = store()

    fun store(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
