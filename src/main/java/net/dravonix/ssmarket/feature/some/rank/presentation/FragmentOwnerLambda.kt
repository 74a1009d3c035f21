/*
 * Hands back the captured fragment on every call, which fits a producer whose result is cast to
 * ViewModelStoreOwner.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
