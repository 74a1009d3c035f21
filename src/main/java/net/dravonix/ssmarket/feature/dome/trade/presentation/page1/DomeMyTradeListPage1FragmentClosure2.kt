/*
 * Returns the fragment it was built with on every call, acting as a producer for that fragment.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class DomeMyTradeListPage1FragmentClosure2(private val fragment: Fragment) :
    Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
