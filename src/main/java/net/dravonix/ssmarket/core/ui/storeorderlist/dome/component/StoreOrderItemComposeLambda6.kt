/*
 * Stores one Int and, whenever invoked with a Composer and an Int, hands all three unchanged to
 * PreviewItem2$lambda$0, in that order.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer

class StoreOrderItemComposeLambda6(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `PreviewItem2$lambda$0`(
            changed, composer, force
        )
    }
}
