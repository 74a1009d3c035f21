/*
 * Returns the captured fragment itself, for use wherever a ViewModelStoreOwner producer is
 * expected.
 */
package app.network

import androidx.fragment.app.Fragment

class CCyClosure4(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
