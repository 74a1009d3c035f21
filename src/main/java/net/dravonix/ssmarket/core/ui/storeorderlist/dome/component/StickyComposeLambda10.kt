/*
 * Holds one Int and, on every invoke with a Composer and an Int, passes all three to
 * Preview1$lambda$0 in that order.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer

class StickyComposeLambda10(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `Preview1$lambda$0`(changed, composer, force)
    }
}
