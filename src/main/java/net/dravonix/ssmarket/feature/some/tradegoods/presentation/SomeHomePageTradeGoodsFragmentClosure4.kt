/*
 * Wraps a fixed Fragment as a no-argument function that returns it on every call.
 */
package net.dravonix.ssmarket.feature.some.tradegoods.presentation

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class SomeHomePageTradeGoodsFragmentClosure4(
    private val target: Fragment
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment()

    fun fragment(): Fragment = target
}
