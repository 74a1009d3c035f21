/*
 * Returns the fragment it was built with on every call, acting as a fixed producer of that
 * fragment.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

import androidx.fragment.app.Fragment

class FragmentProducerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
