/*
 * Captures one Fragment and returns that same instance on every call, acting as a () -> Fragment
 * producer.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.fragment.app.Fragment

/**
 * 전달받은 Fragment를 그대로 반환한다.
 */
class SomeApprovalFragmentClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
