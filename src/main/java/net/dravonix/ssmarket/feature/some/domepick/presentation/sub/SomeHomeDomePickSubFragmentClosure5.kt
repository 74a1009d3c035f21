/*
 * Returns the same captured fragment on every call, as a no-argument function value.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub

import androidx.fragment.app.Fragment

internal class SomeHomeDomePickSubFragmentClosure5(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
