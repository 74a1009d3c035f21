/*
 * Returns the host activity's view model store; requireActivity throws if the fragment is
 * detached.
 */
package net.dravonix.ssmarket.view.some.cart.some

import androidx.fragment.app.Fragment

import o.Gi

class SomeCartFragmentClosure5(
    private val fragment: Fragment
) : () -> Gi
{
    override fun invoke(): Gi {
        return loadStore()
    }

    fun loadStore(): Gi {
        return fragment.requireActivity().viewModelStore
    }
}
