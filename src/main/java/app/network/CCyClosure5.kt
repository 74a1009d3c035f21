/*
 * Returns the host activity's default CreationExtras, which match the activity-scoped store and
 * factory; this throws if the fragment is detached.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CCyClosure5(fragment: Fragment) : () -> CreationExtras {
    private val activityFragment = fragment

    override fun invoke(): CreationExtras = activityFragment.requireActivity().defaultViewModelCreationExtras
}
