/*
 * Adapts the generated view-binding inflate call to a (LayoutInflater, ViewGroup?, Boolean)
 * function, so code expecting that lambda can build the waiting-for-approval screen's binding.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.feature.some.storemenu.databinding.FragmentSomeWaitingForApprovalBinding

/**
 * FragmentSomeWaitingForApprovalBinding inflater
 */
internal object BindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSomeWaitingForApprovalBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSomeWaitingForApprovalBinding {
        // With attachToParent true and a non-null container, the inflated root is added to
        // container at once.
        return FragmentSomeWaitingForApprovalBinding.inflate(inflater, container, attachToParent)
    }
}
