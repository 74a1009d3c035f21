/*
 * Adapts tabBarChip01LayoutBody to a four-argument function: the items list is fixed, while the
 * selected index, tab callback, Composer and changed value come with each call.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer

class TabBarLambda48(
    val items: List<String>
) : (Int, (index: Int) -> Unit, Composer, Int) -> Unit {
    override fun invoke(p1: Int, p2: (index: Int) -> Unit, p3: Composer, p4: Int) {
        tabBarChip01LayoutBody(
            items = items,
            selectedIndex = p1,
            onSelectTab = p2,
            p1 = p3,
            changed = p4
        )
    }

}
