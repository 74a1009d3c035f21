package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Activity 의 ViewModelStore 를 조회하는 제공자.
 */
internal class GhVClosure5(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
