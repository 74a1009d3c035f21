/*
 * Stores a nullable DomeStoreOrderStatus and an Int and, on every invoke, passes both, then the
 * Composer and Int it receives, to StatusTag$lambda$0.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

class StoreOrderItemComposeLambda3(
    private val status: DomeStoreOrderStatus?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `StatusTag$lambda$0`(
            status, changed,
            composer, force
        )
    }
}
