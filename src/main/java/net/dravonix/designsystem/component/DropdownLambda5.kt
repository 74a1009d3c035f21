/*
 * Stores fourteen values for dropdownContent, including changed, changed1 and defaults, and on
 * each invoke passes them on with the composer and flags it receives, so the same call can run
 * again with the same inputs.
 */
package net.dravonix.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class DropdownLambda5(
    private val text: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val label: String?,
    private val enabled: Boolean,
    private val index: Int?,
    private val color: Long,
    private val isError: Boolean,
    private val helperText: String?,
    private val isRequired: Boolean,
    private val hasClearIcon: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Every argument is passed by position, so this order must follow dropdownContent's parameter
     * order; a swap of two values of the same type, such as enabled and isError, would still
     * compile.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        dropdownContent(
            text,
            onClick,
            modifier,
            label,
            enabled,
            index,
            color,
            isError,
            helperText,
            isRequired,
            hasClearIcon,
            changed,
            changed1,
            defaults,
            composer,
            flags
        )
    }
}
