package app.network

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Returns the fragment it was created with
 */
class FragmentLambda(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment = currentFragment()

    /**
     * Always returns the same fragment instance given at construction.
     */
    fun currentFragment(): Fragment = fragment
}
