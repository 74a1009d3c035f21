/*
 * Producer that always returns the fragment it was constructed with.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.buildingstore

import androidx.fragment.app.Fragment

internal class FragmentSelfLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
