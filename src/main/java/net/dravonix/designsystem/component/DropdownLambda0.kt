/*
 * Holds nine values for innerText and, on each invoke, passes them in the same positional order
 * with the composer and flags it gets, so the same call can be repeated.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class DropdownLambda0(
    private val text: String,
    private val onClick: () -> Unit,
    private val index: Int?,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val modifier: Modifier,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, flags: Int) {
        innerText(
            text,
            onClick,
            index,
            enabled,
            readOnly,
            modifier,
            color,
            changed,
            defaults,
            composer,
            flags
        )
    }
}
