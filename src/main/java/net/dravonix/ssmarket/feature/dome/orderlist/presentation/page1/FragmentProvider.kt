/*
 * Returns the same wrapped fragment, typed as Any, on every call.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.page1

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Any {
    override fun invoke(): Any = fragment
}
