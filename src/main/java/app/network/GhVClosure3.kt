/*
 * Supplies the host activity's default ViewModel factory when called.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Activity 의 기본 ViewModelProvider.Factory 를 조회하는 제공자.
 */
internal class GhVClosure3(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws if the fragment is not attached when this runs.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
