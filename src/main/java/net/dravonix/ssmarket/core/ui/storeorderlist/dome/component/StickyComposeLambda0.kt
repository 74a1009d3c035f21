/*
 * Holds one Int and, each time it is invoked with a Composer and an Int, forwards all three to
 * Preview2$lambda$0.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer

class StickyComposeLambda0(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `Preview2$lambda$0`(changed, composer, force)
    }
}
