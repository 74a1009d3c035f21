/*
 * Stores one Int and, whenever invoked with a Composer and an Int, hands all three unchanged to
 * PreviewItem1$lambda$0, in that order.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer

class StoreOrderItemComposeLambda0(
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `PreviewItem1$lambda$0`(
            changed, composer, force
        )
    }
}
