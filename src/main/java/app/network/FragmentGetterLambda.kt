/*
 * Returns the fragment it was built with, so that fragment can be supplied wherever a () ->
 * Fragment is required.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentGetterLambda(private val fragment : Fragment) : Lambda<Fragment>(0), () -> Fragment {

    fun fragment(): Fragment = fragment

    override fun invoke(): Fragment = fragment()
}
