/*
 * Returns the captured fragment itself whenever it is invoked, as a no-argument function.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.ssd

import androidx.fragment.app.Fragment

class FragmentLambda(private val `$this_viewModels`: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = `$this_viewModels`
}
