package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Activity 의 기본 ViewModel [CreationExtras] 를 조회하는 제공자.
 */
internal class GhVClosure2(private val fragment: Fragment) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras =
        fragment.requireActivity().defaultViewModelCreationExtras
}
