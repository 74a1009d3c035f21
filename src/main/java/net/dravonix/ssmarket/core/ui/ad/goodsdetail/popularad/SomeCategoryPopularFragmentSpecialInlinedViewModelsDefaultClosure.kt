/*
 * Returns the fragment given at construction, so every call yields that same fragment instance.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import androidx.fragment.app.Fragment

class SomeCategoryPopularFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
