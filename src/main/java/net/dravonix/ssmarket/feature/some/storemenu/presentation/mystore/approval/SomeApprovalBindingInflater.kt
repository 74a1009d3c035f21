/*
 * Wraps FragmentSomeApprovalBinding.inflate as a function object, so it can be passed wherever a
 * (LayoutInflater, ViewGroup?, Boolean) binding factory is expected.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import android.view.LayoutInflater
import android.view.ViewGroup

import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeApprovalBinding

/**
 * FragmentSomeApprovalBinding.inflate 함수 참조.
 */
internal object SomeApprovalBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeApprovalBinding {
    /**
     * Arguments pass straight through, and when attachToParent is true the inflated root is added
     * to parent.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSomeApprovalBinding =
        FragmentSomeApprovalBinding.inflate(inflater, parent, attachToParent)
}
