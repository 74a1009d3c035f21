/*
 * Supplies the same captured Fragment instance every time it is invoked.
 */
package app.network

import androidx.fragment.app.Fragment

class FragmentLambda(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
