/*
 * Supplies the host activity's ViewModelStore on each call, so view models resolved through it are
 * shared with the activity.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
