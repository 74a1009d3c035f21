/*
 * Yields view model creation extras, preferring the optional provider's non-null result and
 * otherwise using the host activity's defaults.
 */
package net.dravonix.ssmarket.view.some.cart.some

import androidx.fragment.app.Fragment

import o.Gl

class SomeCartFragmentClosure(
    private val provider: (() -> Gl)?,
    private val fragment: Fragment
) : () -> Gl
{
    override fun invoke(): Gl {
        return provideExtras()
    }

    fun provideExtras(): Gl {
        var extras: Gl? = null
        provider?.invoke()?.let { provided ->
            extras = provided
        }
        // requireActivity throws if the fragment is not attached.
        return extras ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
