/*
 * Hands back the captured fragment on every invocation, for use wherever a function producing a
 * Fragment is expected.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class GkvClosure5(
    private val fragment: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    fun currentFragment(): Fragment {
        return fragment
    }

    override fun invoke(): Fragment {
        return currentFragment()
    }
}
