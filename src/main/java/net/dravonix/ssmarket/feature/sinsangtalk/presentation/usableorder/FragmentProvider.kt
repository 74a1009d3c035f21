/*
 * Function object that always returns the fragment given at construction.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
