/*
 * Holds the six arguments for LegacyTag_eopBjH0$lambda$1 and, per invoke, forwards them in
 * declared order followed by the Composer and Int. textColor and backgroundColor are both Long and
 * adjacent, so their order must match the callee's or the values swap silently.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer

class StoreOrderItemComposeLambda4(
    private val text: String?,
    private val textColor: Long,
    private val backgroundColor: Long,
    private val bordered: Boolean,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `LegacyTag_eopBjH0$lambda$1`(
            text, textColor, backgroundColor,
            bordered, changed, defaults,
            composer, force
        )
    }
}
