/*
 * Returns the fragment given at construction as a no-argument producer, so other code can call it
 * to get that fragment.
 */
package app.network

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
