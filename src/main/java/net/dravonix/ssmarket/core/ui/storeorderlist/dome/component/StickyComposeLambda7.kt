/*
 * Keeps the arguments for LegacyChip$lambda$1 and, each time it is invoked, passes them in
 * declared order, then the Composer and Int it was given; a null count is forwarded as is.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome.component

import androidx.compose.runtime.Composer

class StickyComposeLambda7(
    private val text: String?,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val count: Int?,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        return `LegacyChip$lambda$1`(
            text, selected, onClick, count, changed, defaults,
            composer, force
        )
    }
}
