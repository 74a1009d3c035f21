/*
 * Function object that returns the same Fragment passed to its constructor on every call.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.fragment.app.Fragment

/**
 * Returns the given Fragment instance.
 */
class SomeWaitingForApprovalFragmentClosure4(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
