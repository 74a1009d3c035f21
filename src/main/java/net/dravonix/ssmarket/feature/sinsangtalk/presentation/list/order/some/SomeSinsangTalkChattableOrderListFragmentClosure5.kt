package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import androidx.fragment.app.Fragment

/**
 * Lambda to access fragment instance in [viewModels] delegate.
 */
class SomeSinsangTalkChattableOrderListFragmentClosure5(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Always returns the instance captured at construction, never a newer one.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
