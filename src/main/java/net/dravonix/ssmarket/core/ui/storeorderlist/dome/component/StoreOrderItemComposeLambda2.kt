/*
 * Captures twenty-five arguments, from expanded through defaults, and on each invoke forwards them
 * unchanged, followed by the Composer and Int received, to StoreOrderItemCompose$lambda$5. As a
 * plain (Composer, Int) -> Unit function object whose fields are all val, it can be invoked any
 * number of times and passes the same captured values every time.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.uimodel.DomeStoreOrderStatus

class StoreOrderItemComposeLambda2(
    private val expanded: Boolean,
    private val orderNo: String?,
    private val status: DomeStoreOrderStatus?,
    private val item: ImmutableList?,
    private val title: String?,
    private val subtitle: String?,
    private val description: String?,
    private val productCode: Long,
    private val label: String?,
    private val showDivider: Boolean,
    private val onExpand: () -> Unit,
    private val badge: String?,
    private val checked: Boolean,
    private val enabled: Boolean,
    private val message: String?,
    private val showBadge: Boolean,
    private val showButton: Boolean,
    private val isLast: Boolean,
    private val onClick: () -> Unit,
    private val onDetail: () -> Unit,
    private val onCancel: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        // Order is the only link between fields and the callee's parameters: several Strings,
        // Booleans and () -> Unit callbacks sit side by side, so swapping two of one type compiles
        // but passes the wrong value. changed, changed1, changed2 and defaults go last, just
        // before composer and force.
        return `StoreOrderItemCompose$lambda$5`(
            expanded, orderNo, status, item, title, subtitle, description, productCode, label,
            showDivider, onExpand, badge, checked, enabled, message, showBadge, showButton, isLast,
            onClick, onDetail, onCancel, changed, changed1, changed2, defaults,
            composer, force
        )
    }
}
